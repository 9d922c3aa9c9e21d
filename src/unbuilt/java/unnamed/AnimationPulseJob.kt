/*
 * Suspends while the banner carousel plays one animation chosen by kind.
 */
package unnamed

import androidx.compose.animation.core.tween

/**
 * Kind 0 eases back to full progress over 300 ms, kind 1 moves forward to zero progress over 200
 * ms, and kind 2 tweens progress to 1 over 300 ms.
 */
suspend fun BannerCarouselState.animationPulse(kind: Byte) {
    when (kind.toInt()) {
        0 -> animateToPrevious(
            targetProgress = 1f,
            durationMillis = 300
        )
        1 -> animateToNext(
            targetProgress = 0f,
            durationMillis = 200
        )
        2 -> progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 300
            )
        )
        else -> if (banners.size > 1) {
            // Any other kind steps back only when the carousel holds at least two banners, and
            // does nothing with one or none.
            animateToPrevious(
                targetProgress = 1f,
                durationMillis = 300
            )
        }
    }
}
