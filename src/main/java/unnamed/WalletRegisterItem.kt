/*
 * Serializable registration entry listing account numbers with an optional wallet id and proof,
 * where equality and hashing cover all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class WalletRegisterItem(val accounts: List<Int>, val walletId: String? = null, val walletProof: String? = null) {

    override fun toString(): String = "WalletRegisterItem(accounts=" + accounts + ", walletId=" + walletId + ", walletProof=" + walletProof + ")"

    override fun hashCode(): Int {
        // List hashing and equality follow element order, so accounts [1, 2] and [2, 1] give
        // unequal items, and a null id or proof adds 0.
        var h = accounts.hashCode()
        val idH = walletId?.hashCode() ?: 0
        h = (h * 31) + idH
        val proofH = walletProof?.hashCode() ?: 0
        h = (h * 31) + proofH
        return h
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletRegisterItem) return false
        val o = other
        if (accounts != o.accounts) return false
        if (walletId != o.walletId) return false
        if (walletProof != o.walletProof) return false
        return true
    }
}
