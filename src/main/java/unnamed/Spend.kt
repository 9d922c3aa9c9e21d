/*
 * Pairs an asset with a BigInteger amount; toString prints both fields.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class Spend(val asset: Asset, val amount: BigInteger) {

    override fun toString(): String = "Spend(asset=$asset, amount=$amount)"
}
