/*
 * Value object describing an event query: a TON address, optional TRON address and wallet id,
 * optional time bounds, and a result limit.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BlockchainAddress
import com.peldevex.wallet.api.entity.value.Timestamp

data class EventsRequest(
    val tonAddress: BlockchainAddress,
    val tronAddress: BlockchainAddress?,
    val walletId: String?,
    val beforeTimestamp: Timestamp?,
    val afterTimestamp: Timestamp?,
    val limit: Int,
) {
    /**
     * Printed under the label "TxFetchQuery" instead of the class name.
     */
    override fun toString(): String =
        "TxFetchQuery(tonAddress=$tonAddress, tronAddress=$tronAddress, walletId=$walletId, " +
            "beforeTimestamp=$beforeTimestamp, afterTimestamp=$afterTimestamp, limit=$limit)"
}
