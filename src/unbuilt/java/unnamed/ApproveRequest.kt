/*
 * Bundles an approve call's recipient, BigInteger amount, data, payload type, optional fee and
 * mode.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class Approve(
    val to: String,
    val amount: BigInteger,
    val data: String,
    val fee: EventFlow?,
    val calldataType: PayloadType2,
    val mode: Int?
)
