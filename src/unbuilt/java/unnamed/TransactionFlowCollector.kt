package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector takes Any because mode 0 emits a record list and other modes emit a timestamp.
 */
class TransactionFlowCollector(
    private val collector: FlowCollector<Any>,
    private val config: WalletViewModel.Config,
    private val mode: Byte,
) : FlowCollector<List<PerpsOperationRecord>> {

    // Mode 0 forwards the records of the configured market; any other mode emits the latest
    // successful auto-close time once it is not older than the configured creation time.
    override suspend fun emit(value: List<PerpsOperationRecord>) {
        when (mode) {
            0.toByte() -> {
                // Mode 0 emits even when no record matches, sending an empty list.
                val filtered = value.filter { it.marketIndex == config.walletIndex }
                collector.emit(filtered)
            }
            else -> {
                // maxOfOrNull gives null when no record qualifies, so nothing is emitted then.
                val maxTimestamp = value
                    .filter { it.kind == MarginType.AUTO_CLOSE && it.status == ErrorKind2.SUCCEEDED && !Helpers2.isRenewal(it.operationId) }
                    .maxOfOrNull { it.updatedAt }
                // A time equal to createdAtMillis still counts and is emitted.
                if (maxTimestamp != null && maxTimestamp >= config.createdAtMillis) {
                    collector.emit(maxTimestamp)
                }
            }
        }
    }
}
