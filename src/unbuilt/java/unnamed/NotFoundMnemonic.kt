/*
 * Error for a wallet whose mnemonic was not found; the wallet id builds the message handed to o14
 * and alone decides equality, hash and toString.
 */
package unnamed

class NotFoundMnemonic(
    val walletId: String
) : o14("mnemonic for wallet ${walletId} not found", null, 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotFoundMnemonic) return false
        if (walletId != other.walletId) return false
        return true
    }

    override fun hashCode(): Int {
        return walletId.hashCode()
    }

    override fun toString(): String {
        return "NotFoundMnemonic(walletId=$walletId)"
    }
}
