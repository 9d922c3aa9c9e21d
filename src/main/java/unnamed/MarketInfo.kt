package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a payload missing any key still decodes.
 * Prices, sizes and fees stay as the text received. nextFundingAt needs an OffsetDateTime
 * serializer registered in the serializers module, or encoding and decoding it fails.
 */
@Serializable
public data class Market(
    val marketIndex: Int? = null,
    val symbol: String? = null,
    val baseAsset: String? = null,
    val quoteAsset: String? = null,
    val status: String? = null,
    val priceDecimals: Int? = null,
    val sizeDecimals: Int? = null,
    val tickSize: String? = null,
    val stepSize: String? = null,
    val minSizeBase: String? = null,
    val maxSizeBase: String? = null,
    val minSizeQuote: String? = null,
    val maxSizeQuote: String? = null,
    val maxLeverage: Int? = null,
    val makerFeePct: String? = null,
    val takerFeePct: String? = null,
    val initialMarginFraction: Int? = null,
    val maintenanceMarginFraction: Int? = null,
    val closeoutMarginFraction: Int? = null,
    val fundingRateHourly: String? = null,
    val nextFundingAt: @Contextual OffsetDateTime? = null,
    val openInterestUsd: String? = null,
    val volume24hUsd: String? = null,
    val lastPrice: String? = null,
    val indexPrice: String? = null,
    val markPrice: String? = null,
    val priceChange24h: String? = null,
    val high24h: String? = null,
    val low24h: String? = null,
) {
    /**
     * This replaces the generated toString, so a new field shows up here only if added by hand.
     * Null fields print as "null".
     */
    public override fun toString(): String = "Market(marketIndex=$marketIndex, symbol=$symbol, baseAsset=$baseAsset, quoteAsset=$quoteAsset, status=$status, priceDecimals=$priceDecimals, sizeDecimals=$sizeDecimals, tickSize=$tickSize, stepSize=$stepSize, minSizeBase=$minSizeBase, maxSizeBase=$maxSizeBase, minSizeQuote=$minSizeQuote, maxSizeQuote=$maxSizeQuote, maxLeverage=$maxLeverage, makerFeePct=$makerFeePct, takerFeePct=$takerFeePct, initialMarginFraction=$initialMarginFraction, maintenanceMarginFraction=$maintenanceMarginFraction, closeoutMarginFraction=$closeoutMarginFraction, fundingRateHourly=$fundingRateHourly, nextFundingAt=$nextFundingAt, openInterestUsd=$openInterestUsd, volume24hUsd=$volume24hUsd, lastPrice=$lastPrice, indexPrice=$indexPrice, markPrice=$markPrice, priceChange24h=$priceChange24h, high24h=$high24h, low24h=$low24h)"
}
