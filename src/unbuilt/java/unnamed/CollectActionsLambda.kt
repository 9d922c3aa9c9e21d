/*
 * Runs a two-argument coroutine body that, when the shared Boolean state is true and the source is
 * a LoadedResult, calls AutoCloseController.close on the controller and then sets the state to
 * false. The started flag turns invokeSuspend into a two-step state machine. The first entry makes
 * the close call and may return COROUTINE_SUSPENDED. A later resume with the call's outcome only
 * checks it for failure and clears the state. When the state is already false or the source is not
 * loaded, no call is made and the state is left as it was.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableState
// Suspend body that clears the state flag once the controller call for a loaded source has finished
class CollectActionsLambda(
    private val source: LoadResult,
    private val flow: AutoCloseController,
    private val state: MutableState<Boolean>,
    completion: Continuation<Any?>?,
    private val mode: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the close call, so a resume after suspension takes the other branch instead of
     * calling close again; each instance starts false, which is why create builds a fresh one per
     * run.
     */
    private var started = false

    /**
     * The scope argument is ignored; mode 0 is kept and any other mode becomes 1, and both modes
     * run the same steps in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (mode) {
            0.toByte() -> CollectActionsLambda(source, flow, state, completion, 0)
            else -> CollectActionsLambda(source, flow, state, completion, 1)
        }
    }

    /**
     * Casts the first argument to a scope and the second to the continuation, builds a fresh
     * instance through create and starts it with Unit; it returns Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0.toByte() -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as CollectActionsLambda).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as CollectActionsLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = mode
        val flow = flow
        val source = source
        var result = result
        val state = state
        when (mode) {
            0.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        CheckThrows.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        // Rethrows a failed close outcome, so on failure the state stays true.
                        Result<Any?>(result).throwOnFailure()
                        state.value = false
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    // Example: state true and source a LoadedResult leads to the close call; state
                    // false returns Unit with no call.
                    if (state.value) {
                        if (source is LoadedResult) {
                            started = true
                            // On COROUTINE_SUSPENDED the controller later resumes this
                            // continuation, re-entering invokeSuspend with started already true.
                            if (AutoCloseController.close(flow, 0, this) === suspended) {
                                return suspended
                            }
                            // Close finished without suspending, so the state is cleared on this
                            // same pass.
                            state.value = false
                        }
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        CheckThrows.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        Result<Any?>(result).throwOnFailure()
                        state.value = false
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    if (state.value) {
                        if (source is LoadedResult) {
                            started = true
                            if (AutoCloseController.close(flow, 0, this) === suspended) {
                                return suspended
                            }
                            state.value = false
                        }
                    }
                }
                return Unit
            }
        }
    }
}
