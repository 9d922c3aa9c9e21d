/*
 * Wraps a source flow so each collection passes its values through a CaseFlowCollector, built from
 * the downstream collector, this wrapper and a case picked from kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchedFlow2<T>(val source: Flow<T>, val limit: Long, val kind: Byte) : Flow<T> {
    /**
     * Each call collects source anew and emits nothing directly.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Kind 0 to 3 selects collector case 4 to 7; any other kind falls back to case 9.
        if (kind.toInt() == 0) {
            source.collect(CaseFlowCollector(collector, this, 4))
        } else if (kind.toInt() == 1) {
            source.collect(CaseFlowCollector(collector, this, 5))
        } else if (kind.toInt() == 2) {
            source.collect(CaseFlowCollector(collector, this, 6))
        } else if (kind.toInt() == 3) {
            source.collect(CaseFlowCollector(collector, this, 7))
        } else {
            // For example, kind 4 or a negative byte such as -1 both reach here with case 9.
            source.collect(CaseFlowCollector(collector, this, 9))
        }
    }
}
