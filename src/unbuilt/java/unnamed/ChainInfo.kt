package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

data class ChainInfo(

    private val delegate: AccountWithDetails,

) : ValuePair2 {
    override val first: Amount4
        get() = delegate.details.amount

    /**
     * Null when the account carries no rate.
     */
    override val second: CurrencyValue?
        get() = delegate.rate?.toCurrencyValue()

    override fun toString(): String = "Chain(value=$delegate)"
}
