/*
 * Carries chain, method and event lists as a BaseOperation, printed under the label Proposal.
 */
package unnamed

data class Proposal2(
    val chains: List<Any>?,
    val methods: List<Any>,
    val events: List<Any>
) : BaseOperation() {

    override fun toString(): String = "Proposal(chains=$chains, methods=$methods, events=$events)"
}
