/*
 * Describes closing a wallet's position in one market. It always reports the CLOSE margin type,
 * and compares, hashes and prints by wallet id and market index alone.
 */
package unnamed

class CloseAction(
    override val walletId: String,
    override val marketIndex: Int,
) : CloseIntent {
    override val type: MarginType get() = MarginType.CLOSE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseAction) return false
        if (this.walletId != other.walletId) return false
        if (this.marketIndex != other.marketIndex) return false
        return true
    }

    override fun toString(): String =
        "Close(walletId=${this.walletId}, marketIndex=${this.marketIndex})"

    /**
     * Combines the two fields as walletId hash times 31 plus marketIndex, so actions that are
     * equal also hash alike.
     */
    override fun hashCode(): Int =
        (walletId.hashCode() * 31) + marketIndex.hashCode()
}
