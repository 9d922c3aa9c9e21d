package unnamed

import kotlinx.serialization.Serializable

/**
 * Response body that OnrampClient decodes (unknown keys are ignored by ApiSerializer.json): the order,
 * the provider's page where it is paid, and its status.
 */
@Serializable
data class OnrampOrderResponse(val id: String, val url: String, val status: String)
