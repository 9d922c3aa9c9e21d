/*
 * A suspend lambda whose command picks the work: 0 runs a repository load for the view model's
 * wallet index on BackgroundDispatcher.instance, and any other value calls
 * viewModel.confirmSelectedAction. invoke asks create for a fresh instance and drives its
 * invokeSuspend with Unit. The label flag separates the first entry, which starts the work, from a
 * resume, which only checks for failure and returns the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Only command 0 is tested; every other value takes the confirm branch.
 */
class CacheLoadLambda(@JvmField val command: Byte, completion: Continuation<Any?>?, @JvmField val viewModel: WalletViewModel) :
        SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The incoming value is dropped; the command is normalised to 0 or 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            when (this.command) {
                0.toByte() ->
                        CacheLoadLambda(
                                0.toByte(),
                                completion as Continuation<Any?>,
                                viewModel,
                        )
                else -> CacheLoadLambda(1.toByte(), completion as Continuation<Any?>, viewModel)
            }

    /**
     * The cast only type-checks p1, and a fresh instance means label always starts false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
            when (this.command) {
                0.toByte() ->
                        (this.create((p1 as Number).toInt(), p2 as Continuation<*>) as CacheLoadLambda)
                                .invokeSuspend(Unit)
                else ->
                        (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as
                                        CacheLoadLambda)
                                .invokeSuspend(Unit)
            }

    /** Set once the suspending call has been started; a later resume only passes the result on. */
    @JvmField var label: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.command) {
            0.toByte() -> {
                if (label) {
                    // Rethrows if this entry is a resume with a failed result.
                    Result<Any?>(result).throwOnFailure()
                    result
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val repository = viewModel.repository
                    val walletIndex = viewModel.walletIndex
                    // Set before starting, so a resume takes the pass-through branch instead of
                    // loading again.
                    this.label = true
                    // Runs the repository work on the background context and resumes this lambda with its result.
                    suspend {
                        withContext<Any?>(BackgroundDispatcher.instance, RepositoryLoadLambda(repository, walletIndex, null))
                    }.startCoroutineUninterceptedOrReturn(this)
                }
            }
            else -> {
                if (label) {
                    Result<Any?>(result).throwOnFailure()
                    result
                } else {
                    Result<Any?>(result).throwOnFailure()
                    this.label = true
                    // Its return value, either a result or the suspension marker, is passed
                    // straight back.
                    viewModel.confirmSelectedAction(this)
                }
            }
        }
    }
}
