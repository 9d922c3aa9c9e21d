/*
 * Presents an account-with-details as a ValuePair2, reading the details amount as first and the
 * account rate as a CurrencyValue as second.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class ChainInfo(

    private val delegate: AccountWithDetails,

) : ValuePair2 {
    override val first: BigInteger
        get() = delegate.details.amount

    /**
     * Null when the account carries no rate.
     */
    override val second: CurrencyValue?
        get() = delegate.rate?.toCurrencyValue()

    /**
     * Embeds the delegate's own toString output inside Chain(...).
     */
    override fun toString(): String = "Chain(value=$delegate)"
}
