package unnamed

import kotlinx.serialization.Serializable

/**
 * One asset of the ramp layout: what it is (id, symbol, network, the token's address and decimals),
 * how it is paid for ([type]) and, for fiat, the cash methods that pay for it.
 */
@Serializable
data class ExchangeSummary(
    val id: String,
    val type: RampAssetType,
    val symbol: String,
    val name: String,
    val network: String,
    val address: String? = null,
    val decimals: Int = 9,
    val image: String? = null,
    val cashMethods: List<ExchangeCashMethod>? = null,
)
