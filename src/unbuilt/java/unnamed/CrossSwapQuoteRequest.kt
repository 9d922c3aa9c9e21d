/*
 * Describes the request for a cross swap quote: four required asset and address strings, and
 * optional fields that default to null. The secondary constructor fills in the common case.
 */
package unnamed
import kotlinx.serialization.Serializable

/**
 * The class is serializable, so every property, including each nullable flag and list, is part of
 * the serialized form.
 */
@Serializable
public data class CrossSwapQuoteRequest(
    public val sourceAsset: kotlin.String,
    public val destinationAsset: kotlin.String,
    public val senderAddress: kotlin.String,
    public val recipientAddress: kotlin.String,
    public val experimentalAggregator: kotlin.Boolean? = null,
    public val sourceAmount: kotlin.String? = null,
    public val destinationAmount: kotlin.String? = null,
    public val returnDepositAddress: kotlin.Boolean? = null,
    public val useMultiAggregator: kotlin.Boolean? = null,
    public val isMax: kotlin.Boolean? = null,
    public val slippageBps: kotlin.Int? = null,
    public val exactType: CrossSwapListModel? = null,
    public val aggregators: kotlin.collections.List<kotlin.String>? = null,
    public val protocols: kotlin.collections.List<CrossSwapModel.CrossSwapListModel3>? = null
) {
    /**
     * Unlike the primary constructor, this one sets returnDepositAddress to true. It leaves
     * experimentalAggregator, useMultiAggregator, isMax and protocols null.
     */
    public constructor(
        sourceAsset: kotlin.String,
        destinationAsset: kotlin.String,
        senderAddress: kotlin.String,
        recipientAddress: kotlin.String,
        sourceAmount: kotlin.String?,
        destinationAmount: kotlin.String?,
        slippageBps: kotlin.Int?,
        exactType: CrossSwapListModel?,
        aggregators: kotlin.collections.List<kotlin.String>?
    ) : this(
        sourceAsset = sourceAsset,
        destinationAsset = destinationAsset,
        senderAddress = senderAddress,
        recipientAddress = recipientAddress,
        experimentalAggregator = null,
        sourceAmount = sourceAmount,
        destinationAmount = destinationAmount,
        returnDepositAddress = true,
        useMultiAggregator = null,
        isMax = null,
        slippageBps = slippageBps,
        exactType = exactType,
        aggregators = aggregators,
        protocols = null
    )

    /**
     * The empty companion object gives callers a place to attach companion extension functions.
     */
    public companion object
}
