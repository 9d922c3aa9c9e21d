/*
 * Passes flow values on to an upstream collector, filtered against a shared IntBox. In mode 0 each
 * value must be an IndexedValue and only indices above the stored one pass; other modes drop
 * numbers equal to the stored value.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

class IndexedFilterCollector<T> @JvmOverloads constructor(
    private val upstream: FlowCollector<T>,
    private val idx: IntBox,
    private val v: Byte = 0,
) : FlowCollector<T> {

    suspend fun emitIfChanged(value: IndexedValue<T>) {
        if (value.index > idx.value) {
            upstream.emit(value.value)
            // The index is stored only after upstream.emit returns, so a throwing emit lets the
            // same index pass again.
            idx.value = value.index
        }
    }

    override suspend fun emit(value: T) {
        when (v.toInt()) {
            0 -> emitIfChanged(value as IndexedValue<T>)
            1 -> {
                if ((value as Number).toInt() != idx.value) {
                    upstream.emit(value)
                }
            }
            else -> {
                if ((value as Number).toInt() != idx.value) {
                    upstream.emit(value)
                }
            }
        }
    }
}
