@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function1

/**
 * Suspend block for [CurrencyResolver]: variant 0 requests through its cache,
 * any other variant fetches ramp-on info from its api.
 */
internal class DispatchLambda3(
    val owner: CurrencyResolver,
    val argument: String,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : SuspendLambda(1, completion),
    Function1<Continuation<*>, Any?> {
    /**
     * Separates the first run from the resumption after the suspending call completes.
     */
    private var started = false

    override fun create(completion: Continuation<*>) = DispatchLambda3(owner, argument, completion as Continuation<Any?>?, variant) as Continuation<Unit>
    override fun invoke(completion: Continuation<*>): Any? = (create(completion) as DispatchLambda3).invokeSuspend(Unit)
    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows a failure delivered on resumption instead of returning it as a value.
        Result<Any?>(result).throwOnFailure()
        // On resumption the result is the value of the finished call.
        if (started) {
            return result
        }
        started = true
        // Passing this as the continuation lets either call resume this block with its result.
        return if (variant == (0).toByte()) {
            owner.cache.requestWithOptional(owner.walletId, argument, continuation = this)
        } else {
            owner.api.fetchInfo(owner.walletId, RampMode.RampOn, argument, null, this)
        }
    }
}
