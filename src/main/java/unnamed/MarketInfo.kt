/*
 * Describes one market as decoded from or encoded to JSON with kotlinx.serialization, mapping
 * snake_case keys onto Kotlin properties. Every property is nullable and defaults to null, so a
 * payload may leave out any key or send it as null and still decode. Decimal amounts such as
 * prices, sizes, fees and the funding rate are kept as strings, and callers must parse them.
 * nextFundingAt is read through a contextual serializer, which the Json instance must supply in
 * its serializers module.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class Market(
    @SerialName("market_index")
    val marketIndex: Int? = null,
    val symbol: String? = null,
    @SerialName("base_asset")
    val baseAsset: String? = null,
    @SerialName("quote_asset")
    val quoteAsset: String? = null,
    val status: String? = null,
    @SerialName("price_decimals")
    val priceDecimals: Int? = null,
    @SerialName("size_decimals")
    val sizeDecimals: Int? = null,
    @SerialName("tick_size")
    val tickSize: String? = null,
    @SerialName("step_size")
    val stepSize: String? = null,
    @SerialName("min_size_base")
    val minSizeBase: String? = null,
    @SerialName("max_size_base")
    val maxSizeBase: String? = null,
    @SerialName("min_size_quote")
    val minSizeQuote: String? = null,
    @SerialName("max_size_quote")
    val maxSizeQuote: String? = null,
    @SerialName("max_leverage")
    val maxLeverage: Int? = null,
    @SerialName("maker_fee_pct")
    val makerFeePct: String? = null,
    @SerialName("taker_fee_pct")
    val takerFeePct: String? = null,
    @SerialName("initial_margin_fraction")
    val initialMarginFraction: Int? = null,
    @SerialName("maintenance_margin_fraction")
    val maintenanceMarginFraction: Int? = null,
    @SerialName("closeout_margin_fraction")
    val closeoutMarginFraction: Int? = null,
    @SerialName("funding_rate_hourly")
    val fundingRateHourly: String? = null,
    @SerialName("next_funding_at")
    val nextFundingAt: @Contextual OffsetDateTime? = null,
    @SerialName("open_interest_usd")
    val openInterestUsd: String? = null,
    @SerialName("volume_24h_usd")
    val volume24hUsd: String? = null,
    @SerialName("last_price")
    val lastPrice: String? = null,
    @SerialName("index_price")
    val indexPrice: String? = null,
    @SerialName("mark_price")
    val markPrice: String? = null,
    @SerialName("price_change_24h")
    val priceChange24h: String? = null,
    @SerialName("high_24h")
    val high24h: String? = null,
    @SerialName("low_24h")
    val low24h: String? = null,
) {
    // Hand-written in place of the generated toString, printing all 29 properties in declaration
    // order, with absent values shown as null. A property added to the constructor must also be
    // added here, or it will be left out of the text.
    public override fun toString(): String = "Market(marketIndex=$marketIndex, symbol=$symbol, baseAsset=$baseAsset, quoteAsset=$quoteAsset, status=$status, priceDecimals=$priceDecimals, sizeDecimals=$sizeDecimals, tickSize=$tickSize, stepSize=$stepSize, minSizeBase=$minSizeBase, maxSizeBase=$maxSizeBase, minSizeQuote=$minSizeQuote, maxSizeQuote=$maxSizeQuote, maxLeverage=$maxLeverage, makerFeePct=$makerFeePct, takerFeePct=$takerFeePct, initialMarginFraction=$initialMarginFraction, maintenanceMarginFraction=$maintenanceMarginFraction, closeoutMarginFraction=$closeoutMarginFraction, fundingRateHourly=$fundingRateHourly, nextFundingAt=$nextFundingAt, openInterestUsd=$openInterestUsd, volume24hUsd=$volume24hUsd, lastPrice=$lastPrice, indexPrice=$indexPrice, markPrice=$markPrice, priceChange24h=$priceChange24h, high24h=$high24h, low24h=$low24h)"
}
