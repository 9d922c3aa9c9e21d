/*
 * Wraps a single gesture-awaiting call as a two-argument suspend lambda. create copies the
 * captured scope, state, callbacks and handler into a fresh instance and stores the
 * CoroutineScope2 receiver. invokeSuspend then passes that receiver and the captured values to
 * AwaitPointerEvent.awaitGesture. If that call suspends, the marker is returned, and a later
 * resumption only rethrows any failure before finishing with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class ProcessingCoroutine(
    val scope: CoroutineScope,
    val state: GestureState,
    val callbacks: GestureCallbacks,
    val onEvent: Function1<*, *>,
    continuation: Continuation<*>?
): SuspendLambda(2, continuation as Continuation<Any?>?), (CoroutineScope2, Continuation<Unit>) -> Any? {

    /**
     * Holds the receiver given to create; it is read once, on first entry, as the CoroutineScope2.
     */
    var receiver: Any? = null

    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val r3 = ProcessingCoroutine(
            this.scope,
            this.state,
            this.callbacks,
            this.onEvent,
            completion
        )
        r3.receiver = value
        return r3
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ProcessingCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            Result<Any?>(result).throwOnFailure();
        } else {
            Result<Any?>(result).throwOnFailure();
            val pointerScope: CoroutineScope2 = this.receiver as CoroutineScope2
            // started is set before the call, so a resumption after suspension takes the first
            // branch and does not call awaitGesture again.
            started = true;
            if (AwaitPointerEvent.awaitGesture(pointerScope, scope, state, callbacks, onEvent, this) === suspended) {
                return suspended;
            }
        }
        return Unit
    }

}
