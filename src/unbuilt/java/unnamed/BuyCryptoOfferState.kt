/*
 * Groups asset, fiat, loading and failure flags, available payment methods and the current
 * selection.
 */
package unnamed

data class BuyCryptoOfferState(
    val assetId:   String?,
    val fiat: String?,
    val loading:    kotlin.Boolean,
    val failed:     kotlin.Boolean,
    val methods:     ArrayList<PaymentMethodInfo>,
    val selected:   String?
)
