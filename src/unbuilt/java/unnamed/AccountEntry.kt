package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

data class AccountEntry(val asset: Asset, val amount: Amount4) {

    /**
     * Printed under the name Spend, not AccountEntry.
     */
    override fun toString(): String = "Spend(asset=$asset, amount=$amount)"
}
