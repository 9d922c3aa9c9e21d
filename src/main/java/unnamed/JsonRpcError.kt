package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The `error` object of a JSON-RPC 2.0 response: its code, message and optional data. */
@Serializable
data class JsonRpcError(val code: Int, val message: String, val data: JsonElement? = null)
