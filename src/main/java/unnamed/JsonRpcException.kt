package unnamed

import kotlinx.serialization.json.JsonElement

/** A node's JSON-RPC error (its code, message and data), thrown by CborCodec2.callRpc/callBatch. */
class JsonRpcException(val code: Int, override val message: String, val data: JsonElement? = null) : Exception(message)
