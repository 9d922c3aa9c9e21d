/*
 * Turns scroll deltas into fling velocities and animates flings from them. A velocity is a Long
 * holding the x float bits in the high 32 bits and the y float bits in the low 32 bits.
 * sendFlingVelocity queues velocities on flingChannel; animateFling merges whatever is already
 * queued into its starting velocity, runs a FlingAnimationBlock under runSupervised, and reports a
 * final velocity through stateFlow. flingWithTimeout takes later updates from the same channel.
 * The x and y trackers in cameraFlags get data points from the velocities taken in, and the final
 * velocity is read back from them.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
class FlingHandler(
    physics: FlingPhysics,
    val viewConfigHolder: DragContext,
    adapter: FunctionAdapter,
    timeScale: TypeScale
) : ScrollHandlerBase(physics, adapter, timeScale) {

    companion object {
        suspend fun flingWithTimeout(
            handler: FlingHandler,
            velocityState: FlowHolder2<FlingVelocity>,
            offsetRef: FloatRef,
            physics: FlingPhysics,
            specState: FlowHolder2<FloatSpec>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without waiting on the channel.
            if (timeoutMillis < 0) return false
            // withTimeoutOrNull yields null when nothing arrives in time, which also returns
            // false.
            val update = withTimeoutOrNull(timeoutMillis) {
                handler.flingChannel.receive()
            } ?: return false

            // Take the new velocity and timestamp but keep the current flag.
            velocityState.value = FlingVelocity(update.velocity, update.timestamp, velocityState.value.flag)
            offsetRef.value = physics.selectAxisComponent(physics.reverseVelocity(update.velocity))
            // The animation spec is reset on every accepted update.
            specState.value = FloatSpec.create(0f, 0f, 30)
            handler.cameraFlags.xTracker.addDataPoint(
                update.timestamp,
                java.lang.Float.intBitsToFloat((update.velocity shr 32).toInt())
            )
            handler.cameraFlags.yTracker.addDataPoint(
                update.timestamp,
                java.lang.Float.intBitsToFloat((update.velocity and 0xffffffffL).toInt())
            )
            // True while the new axis offset is not near zero, meaning the fling still has
            // somewhere to go.
            return !JettonSwapUtils.isNearZero(offsetRef.value)
        }

        /**
         * Folds every velocity the iterator yields into one using merge, starting from the first;
         * returns null when it yields none.
         */
        fun collectLatestFling(channel: Channel<FlingVelocity>): FlingVelocity? {
            var latest: FlingVelocity? = null
            for (velocity in IteratorBuilder.create(EmitUntilNonNullSuspend(ChannelSource(channel, 0), null))) {
                latest = latest?.merge(velocity) ?: velocity
            }
            return latest
        }
    }

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend fails only when the
     * channel is closed, not when it is full.
     */
    val flingChannel: Channel<FlingVelocity> = Channel(Int.MAX_VALUE)
    var job: Job? = null

    /**
     * Dispatches the velocity as a one-step scroll along the axis and maps the result of
     * dispatchScroll back to a single float.
     */
    fun toPixelDelta(animationState: ScrollAnimationState, velocity: Float): Float {
        val orientationVector = flingPhysics.toAxisVector(flingPhysics.reverseIfNeeded(velocity))
        val scrollingPhysics = animationState.physics
        val remaining = scrollingPhysics.dispatchScroll(scrollingPhysics.scrollScope, orientationVector, 1)
        return flingPhysics.toAxisFloat(flingPhysics.reverseVelocity(remaining))
    }

    fun sendFlingVelocity(result: ActionResult): Boolean {
        val viewConfig = viewConfigHolder.viewConfig as ViewConfiguration
        val sdkInt = Build.VERSION.SDK_INT
        // Above API 26 the scale comes from the view configuration; otherwise 64 dp is converted
        // by timeScale. Both are negated, so if dpToPx(64f) gave 128, a y delta of 1 would become
        // -128.
        val verticalFactor = -(if (sdkInt > 26) viewConfig.scaledVerticalScrollFactor else timeScale.dpToPx(64f))
        val horizontalFactor = -(if (sdkInt > 26) viewConfig.scaledHorizontalScrollFactor else timeScale.dpToPx(64f))
        // Adds the packed deltas of all touch targets into one packed value.
        val totalDelta = result.touchTargets.fold(DurationValue2(0L)) { acc, item ->
            DurationValue2(DurationValue2.add(acc.value, item.delta))
        }.value
        val scaledX = java.lang.Float.intBitsToFloat((totalDelta shr 32).toInt()) * horizontalFactor
        val scaledY = java.lang.Float.intBitsToFloat((totalDelta and 0xffffffffL).toInt()) * verticalFactor
        // Pack the scaled deltas into one long, x in the high 32 bits.
        val vector = (java.lang.Float.floatToRawIntBits(scaledX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scaledY).toLong() and 0xffffffffL)
        val primary = flingPhysics.selectAxisComponent(flingPhysics.reverseVelocity(vector))
        // A zero component never queues; a positive one needs the scroll state to move forward, a
        // negative one backward.
        val canScroll = primary != 0f &&
            if (primary > 0f) flingPhysics.scrollState.canScrollForward() else flingPhysics.scrollState.canScrollBackward()
        return if (canScroll) {
            // first() throws if touchTargets is empty, and the timestamp of that first target is
            // the one sent.
            flingChannel.trySend(FlingVelocity(vector, result.touchTargets.first().timestamp, false)).isSuccess
        } else {
            active
        }
    }

    suspend fun animateFling(physics: FlingPhysics, initialVelocity: FlingVelocity, target: Float, maxDistance: Float) {
        // The initial velocity is recorded in both trackers before any queued velocity is merged
        // in.
        val velocityState = FlowHolder2<FlingVelocity>(0)
        velocityState.value = initialVelocity
        cameraFlags.xTracker.addDataPoint(
            initialVelocity.timestamp,
            java.lang.Float.intBitsToFloat((initialVelocity.velocity shr 32).toInt())
        )
        cameraFlags.yTracker.addDataPoint(
            initialVelocity.timestamp,
            java.lang.Float.intBitsToFloat((initialVelocity.velocity and 0xffffffffL).toInt())
        )

        // Velocities already waiting in the channel are merged into the starting velocity and
        // recorded as one data point.
        val queuedVelocity = collectLatestFling(flingChannel)
        if (queuedVelocity != null) {
            cameraFlags.xTracker.addDataPoint(
                queuedVelocity.timestamp,
                java.lang.Float.intBitsToFloat((queuedVelocity.velocity shr 32).toInt())
            )
            cameraFlags.yTracker.addDataPoint(
                queuedVelocity.timestamp,
                java.lang.Float.intBitsToFloat((queuedVelocity.velocity and 0xffffffffL).toInt())
            )
            velocityState.value = velocityState.value.merge(queuedVelocity)
        }

        val axisOffset = FloatRef()
        axisOffset.value = physics.toAxisFloat(physics.reverseVelocity(velocityState.value.velocity))
        // A near-zero start returns early, so stateFlow is not called for this fling.
        if (JettonSwapUtils.isNearZero(axisOffset.value)) return

        val specState = FlowHolder2<FloatSpec>(0)
        specState.value = FloatSpec.create(0f, 0f, 30)
        runSupervised(
            FlingAnimationBlock(axisOffset, specState, velocityState, target, this, maxDistance, physics, null)
        )

        // Float.MAX_VALUE is passed to both trackers' calculateVelocity; an all-zero packed result
        // means neither tracker produced a velocity.
        var finalVelocity = VelocityUtils.packVelocity(
            cameraFlags.xTracker.calculateVelocity(Float.MAX_VALUE),
            cameraFlags.yTracker.calculateVelocity(Float.MAX_VALUE)
        )
        if (finalVelocity == 0L) {
            // No tracked velocity: derive one from the remaining offset along the scroll axis.
            val speed = min(abs(axisOffset.value) / 100f, maxDistance)
            val fallback = physics.reverseIfNeeded(Math.signum(axisOffset.value)) * speed * 1000f
            finalVelocity = if (fallback == 0f) {
                0L
            } else if (physics.orientation == Orientation.Horizontal) {
                VelocityUtils.packVelocity(fallback, 0f)
            } else {
                VelocityUtils.packVelocity(0f, fallback)
            }
        }
        stateFlow(Velocity(finalVelocity))
    }
}
