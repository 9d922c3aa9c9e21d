package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * The main meta of a TRON payload: a transfer of [value] to [to], with contract call [data] or a
 * [memo] when given.
 */
data class TransferBuilderC(
    val to: Address,
    val value: Amount4,
    val data: String? = null,
    val memo: String? = null,
) : BaseMarker2
