/*
 * A serializable data model for one perpetual-futures market. kotlinx.serialization decodes it
 * from JSON whose keys are snake_case, and SerialName maps each key to its camelCase property.
 * Prices, sizes, fees, open interest and volumes are kept as decimal strings and are not parsed
 * here, so their exact text is kept. Only the two funding fields can be missing, and each then
 * decodes to null.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PerpMarket(
    @SerialName("market_index")
    val marketIndex: Int,
    val symbol: String,
    @SerialName("base_asset")
    val baseAsset: String,
    @SerialName("quote_asset")
    val quoteAsset: String,
    val status: String,
    @SerialName("price_decimals")
    val priceDecimals: Int,
    @SerialName("size_decimals")
    val sizeDecimals: Int,
    @SerialName("tick_size")
    val tickSize: String,
    @SerialName("step_size")
    val stepSize: String,
    @SerialName("min_size_base")
    val minSizeBase: String,
    @SerialName("max_size_base")
    val maxSizeBase: String,
    @SerialName("min_size_quote")
    val minSizeQuote: String,
    @SerialName("max_size_quote")
    val maxSizeQuote: String,
    @SerialName("max_leverage")
    val maxLeverage: Int,
    @SerialName("maker_fee_pct")
    val makerFeePct: String,
    @SerialName("taker_fee_pct")
    val takerFeePct: String,
    @SerialName("initial_margin_fraction")
    val initialMarginFraction: Int,
    @SerialName("maintenance_margin_fraction")
    val maintenanceMarginFraction: Int,
    @SerialName("closeout_margin_fraction")
    val closeoutMarginFraction: Int,
    @SerialName("open_interest_usd")
    val openInterestUsd: String,
    @SerialName("volume_24h_usd")
    val volume24hUsd: String,
    @SerialName("last_price")
    val lastPrice: String,
    @SerialName("index_price")
    val indexPrice: String,
    @SerialName("mark_price")
    val markPrice: String,
    @SerialName("price_change_24h")
    val priceChange24h: String,
    @SerialName("high_24h")
    val high24h: String,
    @SerialName("low_24h")
    val low24h: String,
    @SerialName("funding_rate_hourly")
    val fundingRateHourly: String? = null,
    @SerialName("next_funding_at")
    @Contextual val nextFundingAt: OffsetDateTime? = null,
)
