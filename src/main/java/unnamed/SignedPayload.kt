/*
 * Builds one JSON object from a payload's id, type, chain and data, with the data nested inside a
 * "meta" object.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal data class SignedPayload(
    val payloadId: String,
    val type: PayloadType,
    val chain: Chain,
    val data: JsonElement
) {
    fun toJson(): JsonObject {
        return buildJsonObject {
            // Writes the wire name's value for the type, not the type itself.
            put("type", type.wireName.value)
            // Every chain gets the fixed "/mainnet" suffix, so a chain value "x" becomes
            // "x/mainnet".
            put("chain_id", chain.config.chain.value + "/mainnet")
            put("payload_id", payloadId)
            put("meta", buildJsonObject {
                put("data", data)
            })
        }
    }
}
