/*
 * Pairs an emoji with a name; toString labels the pair InsufficientFundsWallet.
 */
package unnamed

data class EmojiNamePair(
    val emoji: CharSequence,
    val name: String,
) {
    override fun toString() = "InsufficientFundsWallet(emoji=$emoji, name=$name)"
}
