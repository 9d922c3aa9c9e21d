package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the exchange API's POST /v2/onramp/exchange (OnrampExchangeClient.exchange): the currency sent
 * and the one received (the exchange's ids), the wallet address that receives, the networks and the flow.
 */
@Serializable
data class ExchangeRequest(
    @SerialName("from") val fromCurrency: String,
    val toCurrency: String,
    @SerialName("wallet") val address: String,
    @SerialName("from_network") val fromNetwork: String? = null,
    @SerialName("to_network") val toNetwork: String? = null,
    @SerialName("flow") val merchant: ExchangeFlow? = null,
)
