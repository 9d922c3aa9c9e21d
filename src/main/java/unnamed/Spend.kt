package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

data class Spend(val asset: Asset, val amount: Amount4) {

    override fun toString(): String = "Spend(asset=$asset, amount=$amount)"
}
