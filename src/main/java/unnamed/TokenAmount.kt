/*
 * Value object pairing a token with a coin amount; equality and hashing use both fields, so equal
 * amounts of different tokens are not equal.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins

class TokenAmount(
    val token: TokenEntity,
    val value: Coins,
) {
    /**
     * Assumes TokenEntity.DEFAULT when only an amount is given.
     */
    constructor (value: Coins) : this(TokenEntity.DEFAULT, value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenAmount) return false
        if (value != other.value) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "Amount(value=$value, token=$token)"
    }
}
