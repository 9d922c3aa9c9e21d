/*
 * Coroutine body that collects a flow into a sink. On first resumption it wraps the sink in a
 * collector and calls collect with itself as the continuation, returning the suspension marker if
 * collection suspends. On a later resumption it rethrows any failure and finishes with Unit. The
 * kind byte is copied into new instances and picks the collector's variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda(
    val flow: Flow<Any?>,
    val sink: FlowSink,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Set before collect is called, so that a resumption after suspension finishes instead of
     * starting collection again.
     */
    var started = false

    override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectFlowLambda(flow, sink, completion as Continuation<Any?>, if (kind == 0.toByte()) 0 else 1)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as CollectFlowLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var returned: Any? = null
        if (started) {
            if (!started) {
                Logger.log("call to 'resume' before 'invoke' with coroutine")
                return returned
            }
            // A failure from the suspended collect is rethrown here.
            Result<Any?>(result).throwOnFailure()
        } else {
            Result<Any?>(result).throwOnFailure()
            val collector = CollectorLambda(sink, if (kind == 0.toByte()) 1 else 3)
            started = true
            // The suspending collect is called directly, with this lambda as its continuation.
            val collect: suspend (FlowCollector<Any?>) -> Unit = flow::collect
            @Suppress("UNCHECKED_CAST")
            val collectWithContinuation = collect as (Any?, Any?) -> Any?
            if (collectWithContinuation(collector, this) === suspended) return suspended
        }
        returned = Unit
        return returned
    }
}
