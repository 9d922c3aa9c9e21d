/*
 * Scrolls a list frame by frame in the direction set by the anchor, speeding up to a cap tied to
 * the viewport size. It stops when the list accepts less than the full step, or when the
 * earn_vaults item appears and a spring has scrolled by that item's offset.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

import androidx.compose.foundation.ScrollState
private suspend fun scrollAnimation(scope: Sender, owner: ScrollState) {
    // Anchor Below gives positive deltas; any other anchor gives negative ones.
    val sign = if (owner.anchor == AnchorDirection.Below) 1f else -1f

    var currentVelocity = 0f
    // This first frame time is the baseline for measuring each later frame's duration.
    var previousFrameTimeNanos = ContextUtil.frameClock(coroutineContext).withFrameNanos { it }

    while (true) {
        val visibleInfo = owner.settings.info()
        if (visibleInfo.items.any { it.key == "earn_vaults" }) {
            val info = owner.settings.info()
            val earnVaultsItem = info.items.first { it.key == "earn_vaults" }
            val earnVaultsItemStart = earnVaultsItem.offset
            val viewportStart = info.viewportStart
            val topDistance = earnVaultsItemStart - viewportStart - -viewportStart
            val previous = BuffersKt()
            // The spring runs from 0 to the item's offset, and each frame scrolls by the change
            // since the previous frame, so the steps add up to the whole distance. The current
            // speed carries over as the initial velocity.
            StateUtils.animateFloat(
                initialValue = 0f,
                targetValue = topDistance.toFloat(),
                initialVelocity = currentVelocity * sign,
                animation = AnimationSpecs.spring(
                    stiffness = 200f
                ),
            ) {
                val delta = this.value - previous.current
                scope.scrollBy(delta)
                previous.current = this.value
            }
            break
        }

        val info = owner.settings.info()
        // An 800 px viewport gives a 2000 px/s cap, and a 16 ms frame adds 2000 × 0.016 / 0.25 =
        // 128 px/s until that cap is reached.
        val distance = (info.viewportEnd - info.viewportStart) * 2.5f
        val frameTimeNanos = ContextUtil.frameClock(coroutineContext).withFrameNanos { it }
        val timeSeconds = (frameTimeNanos - previousFrameTimeNanos) / 1_000_000_000f
        // Speed up over a quarter of a second, capped at the viewport-based speed
        currentVelocity += (distance * timeSeconds) / 0.25f
        if (currentVelocity > distance) currentVelocity = distance
        // At the 2000 px/s cap, a 16 ms frame moves 32 px.
        val deltaSigned = currentVelocity * timeSeconds * sign
        if (deltaSigned != 0f) {
            val actual = scope.scrollBy(deltaSigned)
            // The list could not scroll the full amount, so its end has been reached
            if (abs(actual) < abs(deltaSigned)) {
                break
            }
        }
        previousFrameTimeNanos = frameTimeNanos
    }
}
