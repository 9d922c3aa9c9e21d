/*
 * Transaction request with a recipient, a big-integer amount, optional data, a payload type, a
 * mode, a fee and a memo.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class TransactionData(
    val to: String,
    val amount: BigInteger,
    val data: String?,
    val calldataType: PayloadType2,
    val mode: Int?,
    val fee: AccountProvider?,
    val memo: String?
)
