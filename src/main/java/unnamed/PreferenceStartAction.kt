package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart action of PreferenceStore2's change flow (kind 0): one change event when the flow is collected, so a
 * collector reads the store's values once before any write.
 */
@Suppress("UNUSED_PARAMETER")
class PreferenceStartAction(arity: Int, completion: Continuation<*>?, private val kind: Byte) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
