/*
 * Calls TokenRefreshWorker.refresh once as a hand-built coroutine body and finishes with Unit,
 * discarding the refresh result; create only copies the kind byte into new instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
    private val worker: TokenRefreshWorker,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshSuspendLambda(worker, completion as Continuation<Any?>, kind)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RefreshSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val n = COROUTINE_SUSPENDED
        if (resumed) {
            // On resume after refresh suspended, a failed refresh is rethrown here, and success
            // falls through to Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            resumed = true
            // Setting the flag before the call stops the resume from refreshing twice; the marker
            // makes the caller suspend.
            if (worker.refresh() == n) {
                return n
            }
        }
        return Unit

    }
}
