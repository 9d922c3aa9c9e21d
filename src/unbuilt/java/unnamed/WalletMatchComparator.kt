package unnamed

/**
 * Mode 0 orders wallets so that the one whose id equals [query] comes first;
 * any other mode ranks tokens by pinned, recent, then symbol match against [query].
 */
class WalletMatchComparator(
    private val query: String?,
    private val mode: Byte,
) : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int = when (mode) {
        0.toByte() -> {
            val left1 = left as AccountItem2
            val right2 = right as AccountItem2
            val leftIsCurrent = left1.walletId == query
            val rightIsCurrent = right2.walletId == query
            // The arguments are swapped so true sorts before false. A null query matches only a
            // null walletId.
            rightIsCurrent.compareTo(leftIsCurrent)
        }
        else -> {
            val leftToken = left as AssetRow
            val rightToken = right as AssetRow
            // Lower classes sort first. A pinned token stays in class 0 even if it is also recent
            // or matches the symbol.
            fun classOf(token: AssetRow): Int = when {
                token.isPinned() -> 0
                token.isRecent() -> 1
                token.symbol().equals(query, ignoreCase = true) -> 2
                else -> 3
            }
            classOf(leftToken).compareTo(classOf(rightToken))
        }
    }
}
