package unnamed

/**
 * A 2xx response with its decoded body (null when the response had none).
 */
class ApiResult3<T>(
    val data: T,
    override val statusCode: Int = -1,
    override val headers: Map<String, List<String>> = mapOf()
) : ApiResponse<T>(ResponseType.Success)
