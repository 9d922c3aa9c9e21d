/*
 * Turns a quote signature into a setQuote frame message for the given host.
 */
package unnamed
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement

import java.util.LinkedHashMap

class SetQuote(private val signature: String) : ResourceResolver {

    /**
     * Builds a payload of the form {"quote": {"signature": …}}, with the field added by
     * JsonFields.putString and the host carried in the meta.
     */
    override fun resolve(host: String): MoonPayFrameMessage {
        // LinkedHashMap keeps insertion order in the JSON objects.
        val data = LinkedHashMap<String, JsonElement>()
        val quote = LinkedHashMap<String, JsonElement>()
        JsonFields.putString(signature, "signature", quote)
        data["quote"] = JsonObject(quote)
        return MoonPayFrameMessage(
            meta = MoonPayFrameMeta(host),
            kind = "setQuote",
            payload = JsonObject(data),
        )
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SetQuote -> false
        signature != other.signature -> false
        else -> true
    }

    /**
     * Hashes on signature alone, matching equals.
     */
    override fun hashCode() = signature.hashCode()

    override fun toString() = "SetQuote(signature=$signature)"
}
