/*
 * Immutable JSON-RPC request record with an id, method name and raw params string, printed in a
 * compact form.
 */
package unnamed

public data class JsonRpcRequest3(
    public val requestId: Long,
    public val method: String,
    public val params: String,
) : JsonRpcMessage() {

    override fun toString(): String = "JSONRPCRequest(id=$requestId, method=$method, params=$params)"
}
