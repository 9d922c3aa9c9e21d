package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream]; [kind] selects the filter applied on the way.
 */
class FilteringFlowCollector(
    val downstream: FlowCollector<Any?>,
    val source: WalletViewModel3,
    val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Only "p2p" values pass, and only while there is no error state.
                val pair = value as TransactionFilterData
                // hasErrorState is read on every emit, so a value is dropped if an error is
                // present at that moment.
                if (pair.key == "p2p" && !(source.hasErrorState.value as Boolean)) {
                    downstream.emit(pair)
                }
            }

            else -> {
                // Pick the enabled row whose key matches the value's key.
                val filterData = value as TransactionFilterData
                // summaryState is read on each emit. Only the first enabled match is forwarded,
                // and when nothing matches, nothing is emitted.
                val match = (source.summaryState.value as Iterable<*>)
                    .firstOrNull { row -> (row as WalletItemRow).key == filterData.key && row.enabled }
                match?.let { downstream.emit(it) }
            }
        }
    }
}
