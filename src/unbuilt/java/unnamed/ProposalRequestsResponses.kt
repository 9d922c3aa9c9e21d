/*
 * An engine event that carries a nullable list of proposal requests and compares by that list's
 * contents. A null list hashes to 0 and equals only another event whose list is also null.
 */
package unnamed

class ProposalRequestsResponses(
  val proposalRequests: List<*>?,
) : BaseEngineEvent() {
  override fun toString(): String = Helpers.appendListAndSuffix("ProposalRequestsResponses(authentication=", ")", proposalRequests)

  override fun hashCode(): Int = proposalRequests?.hashCode() ?: 0

  override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is ProposalRequestsResponses -> false
      else -> if (proposalRequests != other.proposalRequests) false else true
    }
}
