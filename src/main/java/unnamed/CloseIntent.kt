package unnamed

/**
 * A perps operation request on one market of one wallet; type is the kind of operation it makes.
 * Sealed: OrderUtils matches every request kind without an else.
 */
sealed interface CloseIntent {
    val walletId: String
    val marketIndex: Int
    val type: MarginType
}
