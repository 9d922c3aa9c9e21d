/*
 * Serializable inbound message whose name, request id and JSON payload all default to null.
 */
package unnamed
import kotlinx.serialization.json.JsonElement

import kotlinx.serialization.Serializable

@Serializable
data class InboundMessage(val name: String? = null, val reqid: JsonElement? = null, val payload: JsonElement? = null)
