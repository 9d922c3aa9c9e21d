/*
 * ChainsResult carrying the chain account list, printed as Running(chains=...).
 */
package unnamed

data class RunningState(
    override val chains: List<ChainAccount>
) : ChainsResult {
    override fun toString(): String = "Running(chains=$chains)"
}
