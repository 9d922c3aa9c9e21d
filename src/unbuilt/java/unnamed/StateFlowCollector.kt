/*
 * Implements a two-argument suspending block by hand, and kind chooses one of two jobs for it.
 * Kind 0 combines the owner's source stateFlow with a transformed actionFlow and collects the
 * pairs into FlowCollectorAdapter2(owner, 0). Kind 1 collects the store's updates into
 * FlowCollectorAdapter2(owner, 1). invoke gets a fresh instance from create and starts it, and the
 * started flag tells invokeSuspend whether it is a first entry or a resumption after collect
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

/**
 * kind is copied into every instance that create makes, and started is the only per-instance state
 * that changes.
 */
class StateFlowCollector(
    val owner: SettingsStore,
    continuation: continuation3<*>?,
    val kind: Byte,
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * Ignores value and builds a fresh, unstarted instance for the given completion. Kind 0 stays
     * 0, and any other kind becomes 1.
     */
    override fun create(value: Any?, completion: continuation3<*>): continuation3<Unit> =
        when (kind) {
            0.toByte() -> StateFlowCollector(owner, completion, 0)
            else -> StateFlowCollector(owner, completion, 1)
        }

    /**
     * Kind 0 returns whatever invokeSuspend returns, while kind 1 returns COROUTINE_SUSPENDED
     * whatever its run produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val k = p2 as continuation3<Any?>
        return when (kind) {
            0.toByte() -> (create(scope, k) as StateFlowCollector).invokeSuspend(Unit)
            else -> {
                (create(scope, k) as StateFlowCollector).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
        }
    }

    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                when (started) {
                    true -> {
                        if (!started) {
                            Logger3.log("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resumption the collection has ended. A failure carried in result is
                        // rethrown here; otherwise execution reaches the Unit return.
                        Result<Any?>(result).throwOnFailure()
                    }
                    else -> {
                        Result<Any?>(result).throwOnFailure()
                        val these = owner.source.stateFlow
                        val those = owner.actionFlow
                        // The action stream is deduplicated both before and after transformLatest,
                        // so the transform restarts only on a changed value. combine emits once
                        // both inputs have produced a value, and its output is deduplicated again
                        // before reaching the collector.
                        val flow = combine(
                            these,
                            DerivedFlow(those, 29).distinctUntilChanged()
                                .transformLatest(TransformStep(3, null, 1))
                                .distinctUntilChanged(),
                            CombineStep(3, null, 1),
                        ).distinctUntilChanged()
                        val collector = FlowCollectorAdapter2(owner, 0)
                        // started is set before collecting, so that a later resumption takes the
                        // resume path instead of collecting again.
                        started = true
                        if (collectWith(flow, collector) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (started) {
                    true -> {
                        if (!started) {
                            Logger3.log("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Result<Any?>(result).throwOnFailure()
                    }
                    else -> {
                        Result<Any?>(result).throwOnFailure()
                        val f = owner.repository.store().updates
                        val collector = FlowCollectorAdapter2(owner, 1)
                        started = true
                        if (collectWith(f, collector) == suspended) {
                            return suspended
                        }
                    }
                }
                // Kind 1 calls CoroutineIntrinsics2.finish() and returns null where kind 0 returns
                // Unit.
                CoroutineIntrinsics2.finish()
                return null
            }
        }
    }

    /** Runs the suspending [Flow.collect] with this coroutine as its continuation. */
    @Suppress("UNCHECKED_CAST")
    private fun collectWith(flow: Flow<*>, collector: FlowCollector<*>): Any? {
        val collect: suspend (Flow<Any?>, FlowCollector<Any?>) -> Unit = { source, target -> source.collect(target) }
        // A suspend function type with two parameters can be called as a plain three-parameter
        // function whose last argument is the continuation. Passing this means a suspension
        // returns COROUTINE_SUSPENDED, and resumption later re-enters invokeSuspend.
        return (collect as (Flow<*>, FlowCollector<*>, Any?) -> Any?)(flow, collector, this)
    }
}
