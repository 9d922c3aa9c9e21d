/*
 * Private suspend helpers on FadeTransitionController either snap alpha to 1, reset size and
 * position to zero and then clear startPending, or stop the size or the alpha animation.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun FadeTransitionController.snapAlphaIn() =
    alphaAnimation.snapTo(1.0f)

/**
 * Size and position both return to 0 before startPending is cleared.
 */
private suspend fun FadeTransitionController.resetSizeAndStartPending() {
    sizeAnimation.snapTo(ChartValue(0L))
    setPosition(0L)
    (startPending as MutableState<Any?>).value = false
}

private suspend fun FadeTransitionController.stopSizeAnimation() =
    sizeAnimation.stop()

private suspend fun FadeTransitionController.stopAlphaAnimation() =
    alphaAnimation.stop()
