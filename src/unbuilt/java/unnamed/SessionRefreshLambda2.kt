/*
 * Runs a coroutine body chosen by the variant byte. Variant 0 awaits
 * owner.adapter.firstSource.load, and any other value awaits owner.adapter.secondSource.fetch;
 * both finish with Unit. invoke builds a fresh instance through create and runs its invokeSuspend,
 * so each start has its own started flag. The started flag separates the first entry, which makes
 * the source call, from a later resumption, which only rethrows a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class SessionRefreshLambda2(
    @JvmField val owner: RefreshOwner,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // set once the lambda has started running
    @JvmField
    var started: Boolean = false

    /**
     * Keeps the owner, ignores value and maps every non-zero variant to 1, so variant 7 produces a
     * copy with variant 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val owner = this.owner
        return when (variant.toInt()) {
            0 -> SessionRefreshLambda2(owner, completion, 0)
            else -> SessionRefreshLambda2(owner, completion, 1)
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException;
     * both variant branches do the same thing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as SessionRefreshLambda2).invokeSuspend(Unit)
            else -> (create(scope, completion) as SessionRefreshLambda2).invokeSuspend(Unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the source call suspends. When resumed with started already
     * true, it only checks the result for failure and then returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val owner = this.owner
        var outcome: Any? = null
        when (variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val adapter = owner.adapter
                    // started is set before the call, so resuming after a suspension takes the
                    // resume path instead of calling load again.
                    this.started = true
                    val step = adapter.firstSource.load(this)
                    // Only a COROUTINE_SUSPENDED step is passed up; any other return means the
                    // call finished at once, and Unit is returned.
                    if ((if (step !== suspended) Unit else step) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val adapter = owner.adapter
                    this.started = true
                    // Same pattern as variant 0, but the work is secondSource.fetch.
                    val step = adapter.secondSource.fetch(this)
                    if ((if (step !== suspended) Unit else step) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
