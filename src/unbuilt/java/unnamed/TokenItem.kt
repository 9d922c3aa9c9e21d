/*
 * Wraps one account token as a wallet list item keyed by the token's item id, and bases equality
 * and hashing only on that token.
 */
package unnamed

import com.peldevex.wallet.data.token.entities.AccountTokenEntity

class TokenItem(val token: AccountTokenEntity): WalletItem(token.itemId()) {

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TokenItem) return false

        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "Token(token=$token)"
    }


}
