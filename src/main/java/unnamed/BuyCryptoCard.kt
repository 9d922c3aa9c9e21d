/*
 * Pairs a card logo with the card's last four digits, which may be null.
 */
package unnamed

data class BuyCryptoCard(val logo: CardLogo, val last4: String?)
