/*
 * Pairs the mainnet and testnet lists; its string form is prefixed RNTC.
 */
package unnamed

data class ChainLists(
    val mainnet: List<Any?>,
    val testnet: List<Any?>
) {
    override fun toString(): String = "RNTC(mainnet=$mainnet, testnet=$testnet)"
}
