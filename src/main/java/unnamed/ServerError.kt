package unnamed

/**
 * A 5xx (or any other non-client-error failure) response; body is the raw response text, when there was one.
 */
class ServerError<T>(
    @JvmField val message: String? = null,
    @JvmField val body: Any? = null,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.ServerError)
