package unnamed

/**
 * An ApiResult with its status code and headers; responseType tells which subclass it is.
 */
abstract class ApiResponse<T>(val responseType: ResponseType) : ApiResult {
    abstract val statusCode: Int
    abstract val headers: Map<String, List<String>>
}
