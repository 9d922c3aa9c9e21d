/*
 * Holds the id, method and raw params string of one JSON-RPC call.
 */
package unnamed

data class JsonRpcRequest(
    val id: Long,
    val method: String,
    val params: String
) : RpcMessage() {
    override fun toString(): String = "JSONRPCRequest(id=$id, method=$method, params=$params)"
}
