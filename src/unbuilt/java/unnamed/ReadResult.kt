/*
 * Wraps an optional NetworkResponse, and toString always prints request=null before the response.
 */
package unnamed

data class ReadResult(val response: NetworkResponse?) {
    override fun toString(): String = "ReadResult(request=null, response=$response)"
}
