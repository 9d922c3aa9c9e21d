/*
 * Holds the inputs of a cross-swap quote request as one serializable value, with four required
 * strings for the two assets and the sender and recipient addresses.
 */
package unnamed
import kotlinx.serialization.Serializable

    /**
     * Every other property is nullable and defaults to null, so a caller can build a request from
     * the four required strings alone.
     */
    @Serializable
data class CreateCrossSwapQuoteRequest(val sourceAsset: String, val destinationAsset: String, val senderAddress: String, val recipientAddress: String, val sourceAmount: String? = null, val destinationAmount: String? = null, val returnDepositAddress: Boolean? = null, val destinationTarget: CrossSwapDestinationTarget? = null, val sourceTarget: LighterType? = null, val changePubKey: ChangePubKey? = null, val eip7702Batch: Boolean? = null, val useMultiAggregator: Boolean? = null, val isMax: Boolean? = null, val slippageBps: Int? = null, val exactType: CrossSwapListModel? = null, val aggregators: List<CrossSwapResponse>? = null, val protocols: List<String>? = null, val includePayload: Boolean? = null) {

}
