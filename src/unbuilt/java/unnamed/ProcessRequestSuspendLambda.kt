/*
 * Runs one swap route resolution as a hand-built coroutine body and returns its result. invoke
 * builds a fresh copy through create, and on first entry invokeSuspend calls
 * OrderSnapshot.resolveSwapRoute on the view model's order snapshot for kind 0, or
 * SwapViewModel.resolveSwapRoute for any other kind, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ProcessRequestSuspendLambda(
    private val swap: SwapViewModel,
    private val request: ActionContext,
    private val owner: BalanceFlowHolder,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Marks that the resolve call was made, so a later entry takes the resumed value instead of
     * calling again.
     */
    private var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProcessRequestSuspendLambda(
            swap,
            request,
            owner,
            completion as Continuation<Any?>,
            kind
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ProcessRequestSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any?
        val n = COROUTINE_SUSPENDED
        if (resumed) {
            value = result.getOrThrow()
        } else {
            result.getOrThrow()
            resumed = true
            value = if (kind.toInt() == 0) {
                OrderSnapshot.resolveSwapRoute(
                    swap.orderSnapshot,
                    request,
                    owner,
                    this
                )
            } else {
                swap.resolveSwapRoute(request, owner, this)
            }
            // A suspended call returns the marker here; the route then arrives as result on the
            // resumed entry, where getOrThrow rethrows a failure.
            if (value == n) {
                return n
            }
        }
        return value
    }
}
