/*
 * Wraps a single call to TokenRepository.execute as a one-argument suspend lambda. The variant
 * byte chooses whether DispatchRunnable is built with 0 or 1; otherwise both variants are
 * identical. The first invokeSuspend builds the runnable, marks started and returns what execute
 * returns. When resumed later, it rethrows a failed result and otherwise returns the resumed value
 * as the lambda's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import kotlin.Unit

class SuspendInvokeAction(repository: TokenRepository, thunk: DispatchingThunk, supplier: ScopedValueSupplier, completion: Continuation<Any?>?, variant: Byte) :
    SuspendLambda(1, completion), Function1<Any?, Any?> {
    @JvmField
    val variant: Byte = variant
    @JvmField
    val repository: TokenRepository = repository
    @JvmField
    val thunk: DispatchingThunk = thunk
    @JvmField
    val supplier: ScopedValueSupplier = supplier
    @JvmField
    var started: Boolean = false
    public override fun create(completion: Continuation<Any?>?): Continuation<Any?> {
        // Copies keep the same repository, thunk and supplier; any variant other than 0 becomes 1.
        return when (this.variant) {
            0 -> SuspendInvokeAction(repository, thunk, supplier, completion, 0.toByte())
            else -> SuspendInvokeAction(repository, thunk, supplier, completion, 1.toByte())
        }
    }

    public override operator fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation<Any?>
        return when (this.variant) {
            0 -> (create(continuation) as SuspendInvokeAction).invokeSuspend(Unit)
            else -> (create(continuation) as SuspendInvokeAction).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val supplier = this.supplier
        val thunk = this.thunk
        val repository = this.repository
        when (this.variant) {
            0 -> {
                if (started) {
                    if (!started) {
                        Logger10.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val runnable = DispatchRunnable(repository, null, 0.toByte())
                    // Set before execute so that a later resumption is treated as completion
                    // rather than as a second call.
                    started = true
                    return repository.execute(thunk, supplier, runnable, this)
                }
            }
            else -> {
                if (started) {
                    if (!started) {
                        Logger10.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val runnable = DispatchRunnable(repository, null, 1.toByte())
                    started = true
                    return repository.execute(thunk, supplier, runnable, this)
                }
            }
        }
        // Only a resumption reaches here, and the value the suspended execute call resumed with is
        // passed straight out.
        return result
    }
}
