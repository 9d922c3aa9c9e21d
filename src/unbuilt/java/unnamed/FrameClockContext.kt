/*
 * Suspends until the next frame and runs onFrame through a wrapper callback. When the dispatcher
 * drives this same choreographer, the wrapper is queued under the dispatcher's lock behind one
 * shared frame callback; otherwise it is posted to the choreographer directly. Both paths register
 * a cancellation handler for the wrapper, with a different kind and owner.
 */
package unnamed

import android.view.Choreographer

import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClockContext(
    val choreographer: Choreographer,
    val dispatcher: DispatcherFactory,
) : FrameClock {
    override suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? =
        suspendCancellableCoroutine { continuation ->
            val callback = FrameCallbackWrapper(continuation, this, onFrame)
            if (dispatcher.choreographer == choreographer) {
                // Same choreographer: queue on the dispatcher's shared frame callback.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.add(callback)
                    // The flag keeps the shared callback from being posted again while one is
                    // already scheduled, however many awaiters join the queue.
                    if (!dispatcher.callbackScheduled) {
                        dispatcher.callbackScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                    }
                }
                continuation.invokeOnCancellation(CancelFrameHandler(dispatcher, callback, 5))
            } else {
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation(CancelFrameHandler(this, callback, 6))
            }
        }
}
