/*
 * collect picks a collector wrapper by mode. Mode 0 wraps the collector in CaseFlowCollector. Mode
 * 1 uses ValueCollector variant 0 with intervalMillis, and any other mode uses variant 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchedFlow(
    private val source: Flow<Any?>,
    private val intervalMillis: Long,
    private val mode: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                source.collect(CaseFlowCollector(collector, this, 8))
            }

            1 -> {
                source.collect(ValueCollector(collector, intervalMillis, 0))
            }

            else -> {
                source.collect(ValueCollector(collector, intervalMillis, 1))
            }
        }
    }
}
