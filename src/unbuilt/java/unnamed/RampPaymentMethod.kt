/*
 * Payment method option with display fields. isPlainCard holds only for CardDetails of type "card"
 * with no card attached, and isP2p only for the id "p2p".
 */
package unnamed

data class RampPaymentMethod(
    val id: String,
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    val badge: String?,
    val details: PaymentDetails,
    val card: CardInfo?
) {
    val isPlainCard: Boolean
        get() = details is CardDetails && details.type == "card" && details.card == null

    val isP2p: Boolean
        get() = id == "p2p"
}
