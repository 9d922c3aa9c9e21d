/*
 * Failure outcome holding only the request id; toString prints it as Failed(requestId=...).
 */
package unnamed

public data class FailedResult3(
    val requestId: String,
) : RequestResult {
    override fun toString(): String = "Failed(requestId=$requestId)"
}
