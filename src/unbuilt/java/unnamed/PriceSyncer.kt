/*
 * Turns touch updates into pointer positions for a scroll-like controller. offerUpdate queues
 * CanvasBounds events on an unlimited channel. It queues one for each moving point of the first
 * touch target, and one for the target itself when it moves or its state code is 12. process
 * records an event's two packed floats per id, then drains the queue and merges it into that
 * event. It runs a supervised block on the merged state, then reports the trackers' values to the
 * listeners.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.unit.Density

class PriceSyncer(
    controller: FlingScrollController,
    adapter: FunctionAdapter,
    config: Density
) : ObservableResult<CanvasBounds?>(controller, adapter, config) {
    var job: Job? = null
    val eventChannel = Channel<CanvasBounds>(Channel.UNLIMITED)

    suspend fun process(controller: FlingScrollController, event: CanvasBounds) {
        val q = error as CameraFlags

        val state = MutableRef()
        state.value = event
        val b = event.id
        val a = event.packedSize
        // The high 32 bits hold the x float and the low 32 bits the y float; for example,
        // 0x3F800000_40000000 gives s = 1.0 and t = 2.0.
        val s = Float.fromBits((a shr 32).toInt())
        val t = Float.fromBits((a and 0xffffffffL).toInt())
        q.xTracker.put(b, s)
        q.yTracker.put(b, t)

        // Backlogged events are recorded after the triggering one, so for a shared id their values
        // are written last.
        val last = mergeChannelValues(this.eventChannel)
        if (last != null) {
            val event = last
            val b = event.id
            val a = event.packedSize
            val s = Float.fromBits((a shr 32).toInt())
            val t = Float.fromBits((a and 0xffffffffL).toInt())
            q.xTracker.put(b, s)
            q.yTracker.put(b, t)

            val update = state.value as CanvasBounds
            state.value = update.merge(last)
        }

        // The block sees the merged state; the trackers are only read after it returns.
        val block = SuspendBlockCoroutine(this, controller, state, null, 28)
        runSupervised(block)

        val x = q.xTracker.valueAt(Float.MAX_VALUE)
        val y = q.yTracker.valueAt(Float.MAX_VALUE)

        val p = FieldElement.packFloats(x, y)
        val selection = w0m(p)
        (listeners as suspend (w0m) -> Unit)(selection)
    }

    companion object {
        /**
         * Folds each value the iterator yields, left to right, with merge; it returns null when
         * none arrive.
         */
        fun mergeChannelValues(
            channel: Channel<CanvasBounds>
        ): CanvasBounds? {
            val flow = ChannelFlowWrapper(channel, 1)

            var result: CanvasBounds? = null
            val iterator = IteratorBuilder.create(EmitUntilNonNullSuspend(flow, null))
            while (iterator.hasNext()) {
                val value = iterator.next() as CanvasBounds
                result = if (result != null) result.merge(value) else value
            }

            return result
        }
    }

    fun offerUpdate(frf1: MotionEventState): Boolean {
        val d = this.lock as FlingScrollController
        val mrf1 = frf1.touchTargets.firstOrNull()

        var flag = false
        if (mrf1 != null) {
            for (n in mrf1.points()) {
                // The XOR flips the top bit of both 32-bit halves of the key before velocity is
                // looked up.
                val l = n.key xor 0x8000000080000000UL.toLong()
                val velocity = d.selectAxisComponent(d.reverseVelocity(l))
                if (velocity != 0f) {
                    // With an unlimited channel, trySend fails only if the channel is closed;
                    // failures just leave flag unchanged.
                    val result = eventChannel.trySend(CanvasBounds(l, n.size, false))
                    flag = result.isSuccess || flag
                }
            }

            val l = mrf1.key xor 0x8000000080000000UL.toLong()
            val z = frf1.stateCode == 12
            val velocity = d.selectAxisComponent(d.reverseVelocity(l))

            if (velocity != 0f || z) {
                val result = eventChannel.trySend(CanvasBounds(l, mrf1.size, z))
                flag = result.isSuccess || flag
            }
        }

        // It still reports true when nothing was queued, as long as active is set.
        return flag || this.active
    }
}
