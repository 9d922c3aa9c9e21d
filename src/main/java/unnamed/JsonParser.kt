package unnamed

import org.json.JSONObject

/** The program's reads of org.json objects (TON Connect deep-link messages). */
object JsonParser {
    // The value under key as text, or null when the key is absent or JSON null.
    @JvmStatic
    fun optString(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key)
}
