package unnamed

/**
 * A failed node or API call: [code] is the status code (0 when there is none).
 */
class RpcError(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
