/*
 * Holds one displayable method's id, texts, optional icon URL and card, and a boolean flag.
 */
package unnamed

data class ShownMethod(
    val id: String,
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    val card: BuyCryptoCard?,
    val moonPay: Boolean,
)
