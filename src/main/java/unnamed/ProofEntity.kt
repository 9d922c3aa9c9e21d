/*
 * Carries a signed proof with its timestamp, domain, payload, signature and optional state init,
 * and toJson renders it as a JSON string with snake_case keys and the domain nested as its own
 * object.
 */
package unnamed
import kotlinx.serialization.Serializable

import org.json.JSONException
import org.json.JSONObject

@Serializable
data class ProofEntity(
    val timestamp: Long,
    val domain: ProofDomain,
    val payload: String?,
    val signature: String,
    val stateInit: String? = null,
) {

    @Throws(JSONException::class)
    fun toJson(): String {
        return JSONObject().apply {
            put("timestamp", timestamp)
            put("domain", JSONObject().apply {
                put("length_bytes", domain.length)
                put("value", domain.value)
            })
            // JSONObject.put with a null value removes the key, so a null payload or stateInit is
            // left out of the output.
            put("payload", payload)
            put("signature", signature)
            put("state_init", stateInit)
        }.toString()
    }
}
