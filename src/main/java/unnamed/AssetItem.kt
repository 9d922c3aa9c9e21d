/*
 * Holds one asset's display data: identifiers, preformatted price and change text, and
 * verification status.
 */
package unnamed

data class AssetItem(
    val id: String,
    val symbol: String,
    val name: String,
    val imageUrl: String,
    val formattedPrice: String,
    val formattedChange: String,
    val verification: AssetStatus,
)
