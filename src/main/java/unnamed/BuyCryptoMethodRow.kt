/*
 * Immutable row data for one payment method: display text, icon, selection and enable flags,
 * optional saved card.
 */
package unnamed

data class BuyCryptoMethodRow(
    val id: String,
    val title: String,
    val subtitle: String?,
    val badge: String?,
    val iconUrl: String?,
    val selected: Boolean,
    val enabled: Boolean,
    val card: BuyCryptoSavedCard?,
    val moonPay: Boolean,
)
