package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * A fee or value: an amount (in base units) of an asset. Implemented by Value, Gas (a legacy gas
 * price) and Eip1559Fee.
 */
interface AccountProvider {
    val asset: AssetType
    val amount: BigInteger
}
