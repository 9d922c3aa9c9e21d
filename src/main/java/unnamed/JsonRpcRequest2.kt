/*
 * Describes one JSON-RPC call: method name, optional params array, numeric id and the fixed
 * version "2.0".
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
data class JsonRpcRequest2(
    val method: String,
    val params: JsonArray? = null,
    val id: Int = 0,
) {

    val jsonrpc: String = "2.0"
}
