package unnamed

import kotlinx.serialization.Serializable

/**
 * Response body that OnrampClient decodes (unknown keys are ignored by ApiSerializer.json): the ramp
 * layout (MerchantRegistry reads it) and the fiat currencies it takes.
 */
@Serializable
data class OnrampConfigurationResponse(
    val items: List<ExchangeSummary> = emptyList(),
    val fiats: List<OnrampFiat> = emptyList(),
)

@Serializable
data class OnrampFiat(val code: String, val name: String)
