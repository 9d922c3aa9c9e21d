package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

/**
 * Scale animation coroutine: variant 0 dips to 0.94 and back after a short delay,
 * any other variant bumps to 1.08 and springs back to 1.
 */
internal class PulseAnimation(
    private val variant: Byte,
    private val target: StaggerState,
) {

    suspend fun run() {
        val alphaAnim = target.targetAlpha
        if (variant == 0.toByte()) {
            // Variant 0 waits 100 ms first, so the whole dip lasts 650 ms.
            delay(100)
            alphaAnim.animateTo(0.94f, tween(200, easing = easingBreath))
            alphaAnim.animateTo(1f, tween(350, easing = easingBreath))
        } else {
            alphaAnim.animateTo(1.08f, tween(200, easing = easingBreath))
            // A damping ratio of 0.45 is below 1, so the value overshoots 1 before settling.
            alphaAnim.animateTo(1f, spring(dampingRatio = 0.45f, stiffness = 500f))
        }
    }
}
