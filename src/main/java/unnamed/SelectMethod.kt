/*
 * A selectable entry used as an ActionModel, with display text, an optional icon and card, and a
 * moonPay flag.
 */
package unnamed

data class SelectMethod(
    val id: String,
    val fiat: String,
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    val card: BuyCryptoCard?,
    val moonPay: Boolean,
) : ActionModel
