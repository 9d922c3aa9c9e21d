/*
 * Parses a response body as JSON and returns the body, rewrapped when it has a transaction key, an
 * optional node_message taken from message, and whether the body reads as an error.
 */
package unnamed
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json as JsonParser
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull

internal object ErrorBody {

    fun parseResponse(body: String): ParsedResponse {
        val parsed = try {
            JsonParser.Default.parseToJsonElement(body) as? JsonObject
        } catch (e: IllegalArgumentException) {
            // Malformed JSON, or JSON that is not an object, gives null, so the raw body is kept,
            // no node_message is added and isError is false.
            null
        }

        // A body that carries a `transaction` key is wrapped once more under that key.
        val normalizedBody = if (parsed != null && parsed.containsKey("transaction")) {
            JsonObject(mapOf("transaction" to parsed)).toString()
        } else {
            body
        }

        val decodeError = buildMap<String, String> {
            (parsed?.get("message") as? JsonPrimitive)?.content
                ?.toNodeMessage()
                ?.let { put("node_message", it) }
        }
        val hasSuccess = (parsed?.get("result") as? JsonPrimitive)?.booleanOrNull
        // A code key counts only when result is not true: a body with result true and code 0 is
        // not an error, while a body holding only code 5 is.
        val isError =
            hasSuccess == false ||
                    parsed?.containsKey("Error") == true ||
                    parsed?.containsKey("error") == true ||
                    (hasSuccess != true && parsed?.containsKey("code") == true)

        return ParsedResponse(normalizedBody, decodeError, isError)
    }
}
