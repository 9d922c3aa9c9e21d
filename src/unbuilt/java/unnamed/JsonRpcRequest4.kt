/*
 * Event holding a JSON-RPC request's id, method and params, printed in a labelled form.
 */
package unnamed

data class JsonRpcRequest4(
    val id: Long,
    val method: String,
    val params: String,
) : BaseEngineEvent() {
    override fun toString(): String = "JSONRPCRequest(id=$id, method=$method, params=$params)"
}
