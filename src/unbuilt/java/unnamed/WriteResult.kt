/*
 * Wraps one optional NetworkResponse.
 */
package unnamed

data class WriteResult(
    val response: NetworkResponse? = null,
) {
    companion object {
        /**
         * Shared instance whose response is null, built with the default.
         */
        val Empty = WriteResult()
    }
}
