package unnamed
import kotlinx.serialization.json.JsonElement as JsonValue

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any may be absent in input.
 */
@Serializable
data class InboundMessage(val name: String? = null, val reqid: JsonValue? = null, val payload: JsonValue? = null)
