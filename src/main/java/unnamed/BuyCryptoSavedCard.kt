package unnamed

/**
 * A saved card for buying crypto.
 *
 * @property cardId Card identifier.
 * @property icon Card icon model.
 * @property expiry Optional expiry date.
 * @property removable Whether the card can be removed by the user.
 */
data class BuyCryptoSavedCard(
    val cardId: String,
    val icon: BuyCryptoCard,
    val expiry: CardExpiry?,
    val removable: Boolean,
)
