/*
 * Base class whose overridable methods wrap atomic operations from ReferenceUpdaters on Node2,
 * Waiter and Owner2 fields; subclasses supply process. The get-and-set methods swap in a fixed
 * value and return the old one. The compare-and-set methods pass an expected and a new value to
 * AtomicHelper.compareAndSet and return its Boolean. The companion holds pointer-input helpers.
 * allDone inspects the last received event for pending touch targets. runUntilDone keeps awaiting
 * events in a given pass until none are pending. There is also a bitmap copy for hardware configs
 * and a wrapper that hands a CoroutineBlock to awaitPointerEvent.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext

import androidx.compose.runtime.internal.composableLambdaInstance
abstract class FlowUtils2 {
    open fun addAllItems(txSet: MutableTxSet, collection: Collection<MutableBalanceTracker2<*>>) {
        txSet.addAll(collection)

    }

    /**
     * Empty by default, so a subclass that does not override it loses nothing.
     */
    open fun onCompleted(txSet: MutableTxSet, other: MutableTxSet?) {
    }

    open fun getAndSetState(node2: Node2): Status4 {
        // Uses the tailUpdater field, not a state-named updater, swapping in INITIAL and returning
        // the previous status.
        return ReferenceUpdaters.tailUpdater.getAndSet(node2, Status4.INITIAL)
    }

    open fun getAndSetTail(node2: Node2): Waiter? {
        // Swaps the field behind headUpdater to Waiter.NONE and returns what it held, which may be
        // null.
        return ReferenceUpdaters.headUpdater.getAndSet(node2, Waiter.NONE)
    }

    open fun lazySetNext(waiter: Waiter, waiter2: Waiter) {
        ReferenceUpdaters.nextUpdater.lazySet(waiter, waiter2)
    }

    open fun lazySetThread(waiter: Waiter, thread: Thread) {
        ReferenceUpdaters.threadUpdater.lazySet(waiter, thread)
    }

    /**
     * Passes the tailUpdater field with expected status and new status2; false means the field no
     * longer held status.
     */
    open fun compareAndSetState(node2: Node2, status: Status4, status2: Status4): Boolean {
        val atomicRefField = ReferenceUpdaters.tailUpdater
        val updater = atomicRefField

        return AtomicHelper.compareAndSet(updater, node2, status, status2)
    }

    open fun compareAndSetItem(owner: Owner2, waiter: Any?, waiter2: Any?): Boolean {
        return AtomicHelper.compareAndSet(ReferenceUpdaters.valueUpdater, owner, waiter, waiter2)
    }

    open fun compareAndSetNext(owner: Owner2, node: Waiter?, processor: Waiter?): Boolean {
        return AtomicHelper.compareAndSet(ReferenceUpdaters.headUpdater, owner, node, processor)
    }

    abstract fun process(txSet: MutableTxSet)

    companion object {
        val defaultKey = composableLambdaInstance(-1580943650, false, SupportComposables(28.toByte()))

        // Reads only the last event already received, without waiting; true when no touch target
        // is pending, including when there are none.
        fun allDone(scope: CoroutineScope2): Boolean {
            val pointerEvent = scope.pointerInput.lastEvent
            var anyPending: Boolean
            anyPending = false
            for (element in pointerEvent.touchTargets) {

                if (!element.pending) {
                    continue
                }

                anyPending = true
                break

            }

            return !anyPending
        }

        // Wraps function with the caller's coroutine context; scope must be a PointerInputNode or
        // the cast throws ClassCastException.
        suspend fun executeWithContext(scope: LifecycleSource, function: Function2<*, *, *>) {
            val c = coroutineContext
            val t = CoroutineBlock(c, function, null, 0.toByte())
            (scope as PointerInputNode).awaitPointerEvent(t)
        }

        // Only HARDWARE bitmaps are copied, to ARGB_8888 with the same mutability; any other
        // config returns the same object.
        fun copyIfHardware(bitmap: Bitmap): Bitmap {
            var argb8888 = bitmap
            if (argb8888.config == Bitmap.Config.HARDWARE) {
                argb8888 = argb8888.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable)
            }
            return argb8888
        }

        // Returns at once if the last event is settled. Otherwise it checks each newly awaited
        // event and returns on the first one with no pending target.
        suspend fun runUntilDone(scope: CoroutineScope2, pass: StartMode) {
            if (allDone(scope)) {
                return
            }

            var awaitEvent = scope.awaitEvent(pass)
            var anyPending: Boolean
            do {
                anyPending = false
                for (element in awaitEvent.touchTargets) {

                    if (!element.pending) {
                        continue
                    }

                    anyPending = true
                    break

                }

                if (!anyPending) {
                    return
                }
                awaitEvent = scope.awaitEvent(pass)
            } while (true)
        }

    }

}
