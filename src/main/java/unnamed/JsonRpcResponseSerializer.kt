/*
 * Models one JSON-RPC reply for kotlinx.serialization; result falls back to JsonNull when absent,
 * while error has no default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
@SerialName("com.peldevex.chainkit.core.net.json_rpc.JsonRpcResponse")
data class JsonRpcResponse(
    val id: Int,
    val result: JsonElement = JsonNull,
    val error: JsonRpcError?,
)
