/*
 * Runs one of two long-lived collections for a WalletSession, chosen by variant. Variant 0
 * combines the session's config values, state, sync updates and options, drops consecutive
 * duplicates and feeds the result to FlowCollectorDispatcher. Any other variant feeds the
 * session's event stream to CoroutineState. create builds a fresh copy with the same owner and
 * invoke starts it. invokeSuspend runs in two steps tracked by started: the first call sets up and
 * begins collecting, and a resumption only checks the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class StateCollector(owner: WalletSession, completion: Continuation<Any?>?, variant: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    val variant: Byte = variant
    @JvmField
    val owner: WalletSession = owner
    @JvmField
    var started: Boolean = false
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val owner = this.owner
        return when (this.variant) {
            // Any variant other than 0 becomes 1 in the copy.
            0 -> StateCollector(owner, completion, 0.toByte())
            else -> StateCollector(owner, completion, 1.toByte())
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (this.variant) {
            // Variant 0 returns the body's own result, while the other variant ignores it and
            // always reports COROUTINE_SUSPENDED.
            0 -> (create(scope, continuation) as StateCollector).invokeSuspend(Unit)
            else -> {
                (create(scope, continuation) as StateCollector).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        var outcome: Any? = null
        return when (this.variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Logger10.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flows: Flow<*> = owner.config.values
                    val stateFlow: StateFlow<*> = owner.stateHolder.state
                    // Requires syncService to be a WalletSyncService; otherwise the cast throws
                    // before collection starts.
                    val updates: Flow<*> = (owner.syncService as WalletSyncService).updates
                    val flow = combine(flows, stateFlow, JsFlow7(updates, 7.toByte()), owner.options, DispatchRunnable5(5, null)).distinctUntilChanged()
                    val collector = FlowCollectorDispatcher(owner, 13.toByte())
                    // Set before collecting so that the resumption after a suspension takes the
                    // other branch instead of subscribing again.
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Logger10.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val events: SharedFlow<*> = owner.eventHub.stream().flow
                    val collector = CoroutineState(owner, 5.toByte())
                    started = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached once collection returns without suspending, or on a successful
                // resumption. This variant then returns null rather than Unit.
                CoroutineUtils.onCollectReturned()
                outcome
            }
        }
    }
}
