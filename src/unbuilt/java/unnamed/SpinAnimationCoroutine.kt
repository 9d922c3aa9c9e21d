package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

context(launcher: CoroutineScope)
private suspend fun spinAnimation(state: BannerCarouselState, from: Float, to: Float) {
    val carousel = state.index
    val animation = launcher.launch { progressAnimation(state, from, to) }
    val particle = launcher.launch {
        AnimationPulseJob(state)
    }
    // The index advances only after both jobs finish.
    animation.join()
    particle.join()
    // Wraps to the first banner: with 3 banners, index 2 becomes 0.
    carousel.setIntValue((carousel.getIntValue() + 1) % state.getBanners().size)
    state.scrollOffset.setFloatValue(0f)
    state.animateToPrevious(0f, 150)
    state.isAutoScrolling.setValue(false)
}
