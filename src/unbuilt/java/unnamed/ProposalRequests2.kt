/*
 * Engine event carrying an optional authentication list, printed as ProposalRequests.
 */
package unnamed

data class ProposalRequests2(
    val authentications: List<*>?,
) : BaseEngineEvent() {
    override fun toString(): String = "ProposalRequests(authentication=$authentications)"
}
