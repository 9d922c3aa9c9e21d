package unnamed

/**
 * The status code of a plain HTTP call and the text of its body (the error body for 400 and above,
 * empty when there is none).
 */
data class HttpResponse(
    val code: Int,
    val body: String,
)
