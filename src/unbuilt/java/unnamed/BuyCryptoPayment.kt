/*
 * Holds display data for one payment option; only title is non-null.
 */
package unnamed

data class BuyCryptoPayment(
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    val badge: NoticeBannerType?,
    val card: BuyCryptoCard?,
)
