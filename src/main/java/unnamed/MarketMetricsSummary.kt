/*
 * Serializable market snapshot that keeps its figures as strings and maps the snake_case JSON
 * keys. The OffsetDateTime timestamp needs a contextual serializer registered for that type.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName

import java.time.OffsetDateTime

@Serializable
data class MarketMetricsSummary(
    val volume: String,
    val price: String,
    @SerialName("change_24h_percent")
    val change24hPercent: String,
    val provider: String,
    @SerialName("as_of") @Contextual
    val asOf: OffsetDateTime,
    @SerialName("market_cap")
    val marketCap: String? = null,
) {
    /**
     * Fills fixed mock values: volume "0", price "0.00001", provider "mock", OffsetDateTime.MIN as
     * the timestamp and no market cap. Only the 24h change varies.
     */
    constructor(change24hPercent: String) : this("0", "0.00001", change24hPercent, "mock", OffsetDateTime.MIN, null)
}
