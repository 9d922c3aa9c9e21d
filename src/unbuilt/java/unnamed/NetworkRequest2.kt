/*
 * Describes an outgoing request; toString always prints body=null, so the body's content is left
 * out of that text.
 */
package unnamed

data class NetworkRequest2(
    val url: String,
    val method: String,
    val headers: HeadersModel,
    val body: Any? = null,
    val extras: Extras
) {
    override fun toString(): String {
        return "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
    }
}
