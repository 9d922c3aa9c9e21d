/*
 * Runs one of two suspending calls on a ServiceClient, chosen by kind. invoke builds a fresh
 * instance through create, holding the client as receiver, then calls invokeSuspend. invokeSuspend
 * first starts the work and, if that suspends, is entered again with the resumed value; started
 * tells the two entries apart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuationImpl

class WaitForResultLambda(
    request: ServiceAction,
    completion: Continuation<Any?>,
    kind: Byte
) : SuspendLambda(
    2,
    completion
), Function2<Any?, Any?, Any?>
{
    /**
     * Set once the work starts; a later entry rethrows any failure in p1 or returns p1 as the
     * result.
     */
    var started: Boolean = false
    var receiver: Any? = null
    val kind: Byte = kind
    val request: ServiceAction = request

    /**
     * Kind 0 stays 0 and every other kind becomes 1, which invokeSuspend handles the same way.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val request = this.request
        when (kind.toInt()) {
            0 -> {
                val lambda = WaitForResultLambda(request, completion, 0)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = WaitForResultLambda(request, completion, 1)
                lambda.receiver = value
                return lambda
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val client = p1 as ServiceClient
        val continuation = p2 as Continuation<Any?>
        return (create(client, continuation) as WaitForResultLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Resumed after suspension: the callback's value is the result
                if (started) {
                    Result<Any?>(p1).throwOnFailure()
                    return p1
                }
                Result<Any?>(p1).throwOnFailure()
                val client = receiver as ServiceClient
                receiver = null
                started = true
                val impl = CancellableContinuationImpl<Any?>(ContinuationUtils.intercepted(this), 1)
                impl.initCancellability()
                val callback = ResultCallback(
                    impl
                )
                // A null return means nothing was scheduled, so the callback gets the client's
                // failure result at once and the continuation still completes.
                if (ServiceClient.submitWithTimeout(
                        ServiceCallTask(client, callback, 1), 30000L,
                        ServiceTimeoutTask(client, callback, 12), client.handler(), client.executor()
                    ) == null
                ) {
                    val failure = client.failedSubmitResult()
                    client.logResult(25, 13, failure)
                    callback.onResult(failure)
                }
                // Returns the value directly if the callback already resumed, as after a failed
                // submission; otherwise it suspends until the second entry.
                return impl.getResult()
            }
            else -> {
                if (started) {
                    Result<Any?>(p1).throwOnFailure()
                    return p1
                }
                Result<Any?>(p1).throwOnFailure()
                val client = receiver as ServiceClient
                receiver = null
                started = true
                // This lambda is passed as the continuation, so if run suspends, it resumes here
                // with started set.
                return request.run(client, this)
            }
        }
    }
}
