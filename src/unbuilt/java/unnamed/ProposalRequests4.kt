/*
 * Pending requests that hold a list of authentication entries.
 */
package unnamed

data class ProposalRequests4(val authentication: List<Authentication3>) : PendingRequests() {
    override fun toString(): String = "ProposalRequests(authentication=$authentication)"
}
