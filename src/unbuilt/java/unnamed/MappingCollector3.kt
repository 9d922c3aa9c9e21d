/*
 * Wraps a FlowCollector so each SigningItem is mapped through the helper, to buildSuggestions when
 * kind is 0 and to isPending otherwise, then emitted downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector3(
    private val collector: FlowCollector<Any?>,
    private val mapper: LedgerSigningHelper,
    private val kind: Byte
) : FlowCollector<SigningItem> {

    override suspend fun emit(value: SigningItem) = when (kind) {
        0.toByte() -> collector.emit(mapper.buildSuggestions(value))
        else -> collector.emit(with(mapper) { value.isPending() })
    }
}
