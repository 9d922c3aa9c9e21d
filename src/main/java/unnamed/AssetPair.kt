/*
 * Pairs an optional sell and buy side with a flipped flag.
 */
package unnamed

data class AssetPair(
    val sell: AmountSide? = null,
    val buy: AmountSide? = null,
    val flipped: Boolean = false
)
