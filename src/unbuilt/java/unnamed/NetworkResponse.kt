/*
 * An immutable response record: status code, request and response times, headers, body and
 * delegate.
 */
package unnamed

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: HeadersModel,
    val body: ResponseBody?,
    val delegate: Any?
)
