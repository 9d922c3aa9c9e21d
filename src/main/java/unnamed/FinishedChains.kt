/*
 * Pairs a list of finished chains with a list of added items as a ChainsResult, and builds its
 * hash and text from both lists.
 */
package unnamed

import java.util.ArrayList

data class FinishedChains(
    val added: ArrayList<Any?>,
    override val chains: List<Any?>
) : ChainsResult {
    override fun hashCode(): Int = chains.hashCode() * 31 + added.hashCode()

    override fun toString(): String = "Finished(chains=$chains, added=$added)"
}
