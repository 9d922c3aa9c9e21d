package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as ApiNumber

/**
 * Plain value holder. Equality and hashing cover all seven fields.
 */
data class TransactionData(
    val to: String,
    val amount: ApiNumber,
    val data: String?,
    val calldataType: PayloadType2,
    val mode: Int?,
    val fee: AccountProvider?,
    val memo: String?
)
