package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Prices, sizes and fees are kept as strings. The two funding fields default to null so payloads
 * without them still decode, and nextFundingAt needs a contextual OffsetDateTime serializer
 * registered.
 */
@Serializable
data class PerpMarket(
    val marketIndex: Int,
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String,
    val status: String,
    val priceDecimals: Int,
    val sizeDecimals: Int,
    val tickSize: String,
    val stepSize: String,
    val minSizeBase: String,
    val maxSizeBase: String,
    val minSizeQuote: String,
    val maxSizeQuote: String,
    val maxLeverage: Int,
    val makerFeePct: String,
    val takerFeePct: String,
    val initialMarginFraction: Int,
    val maintenanceMarginFraction: Int,
    val closeoutMarginFraction: Int,
    val openInterestUsd: String,
    val volume24hUsd: String,
    val lastPrice: String,
    val indexPrice: String,
    val markPrice: String,
    val priceChange24h: String,
    val high24h: String,
    val low24h: String,
    val fundingRateHourly: String? = null,
    @Contextual val nextFundingAt: OffsetDateTime? = null,
)
