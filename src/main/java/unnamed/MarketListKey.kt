package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A market list of the trading API's shelves, by the keys its callers use. */
@Serializable
@SerialName("io.tradingapi.models.MarketListKey")
enum class MarketListKey {
    top_gainers,
    top_losers,
    most_traded
}
