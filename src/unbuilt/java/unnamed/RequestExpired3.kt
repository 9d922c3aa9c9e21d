/*
 * A pending entry that wraps an expired request and prints itself as RequestExpired.
 */
package unnamed

data class RequestExpired3(
    val data: ExpiredRequest,
) : PendingEntry2 {
    override fun toString(): String = "RequestExpired(data=$data)"
}
