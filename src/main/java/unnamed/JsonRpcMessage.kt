package unnamed

/**
 * A JSON-RPC message: a request (JsonRpcRequest3) or an acknowledgement (Acknowledgement4).
 */
abstract class JsonRpcMessage
