/*
 * Holds one wallet's staked items and top APY; EMPTY has blank fields.
 */
package unnamed

data class StakedLoad(
    val walletId: String,
    val currencyCode: String,
    val items: List<Any?>,
    val maxApy: String?
) {

    companion object {
        val EMPTY = StakedLoad("", "", listOf(), null)
    }
}
