package unnamed

import java.time.OffsetDateTime

@RouteTarget
data class MarketMetricsSummary(
    val volume: String,
    val price: String,
    val change24hPercent: String,
    val provider: String,
    val asOf: OffsetDateTime,
    val marketCap: String? = null,
) {
    /**
     * Fixes volume "0", price "0.00001", provider "mock", asOf OffsetDateTime.MIN, and no market
     * cap.
     */
    constructor(change24hPercent: String) : this("0", "0.00001", change24hPercent, "mock", OffsetDateTime.MIN, null)
}
