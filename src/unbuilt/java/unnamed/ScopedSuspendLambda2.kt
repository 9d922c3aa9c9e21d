/*
 * A one-shot suspend lambda that, once invoked with a continuation, builds a fresh copy of itself.
 * That copy runs a TransitionScopeBlock inside coroutineScope, passing it the captured pair of
 * values, the transition state, the spec and the fraction. The started flag separates the first
 * run from a resumption. The first run builds the block and marks itself started before entering
 * coroutineScope. A later resume only rethrows a failed result and otherwise completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScopeKt

import androidx.compose.animation.core.TransitionState
class ScopedSuspendLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val state: TransitionState,
    @JvmField val spec: TransitionSpec,
    @JvmField val fraction: Float,
    continuation: CoroutineContinuation,
) : SuspendLambda(1, continuation), (Any?) -> Any? {
    @JvmField
    var started: Boolean = false

    /**
     * The copy is bound to the given continuation and starts with started false, so each
     * invocation runs from the beginning.
     */
    override fun create(continuation: CoroutineContinuation): CoroutineContinuation {
        val spec = this.spec
        val fraction = this.fraction
        return ScopedSuspendLambda2(first, second, state, spec, fraction, continuation)
    }

    override fun invoke(o: Any?): Any? {
        return (create(o as CoroutineContinuation) as ScopedSuspendLambda2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption, throwOnFailure rethrows any exception carried by the result of the
            // suspended coroutineScope.
            Result<Any?>(result).throwOnFailure()
        } else {
            Result<Any?>(result).throwOnFailure()
            val fraction = this.fraction
            val first = this.first
            val second = this.second
            val state = this.state
            val spec = this.spec
            val block = TransitionScopeBlock(first, second, state, spec, fraction, null)
            // The flag is set before the call, so that a resume after suspension takes the branch
            // above.
            this.started = true
            // COROUTINE_SUSPENDED from coroutineScope is passed up unchanged, and the resume later
            // finishes with Unit.
            if (CoroutineScopeKt.coroutineScope(block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
