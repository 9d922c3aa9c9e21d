package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * The main meta of a TRON payload: a transfer of [value] to [to], with contract call [data] or a
 * [memo] when given.
 */
data class TransferBuilderC(
    val to: Address,
    val value: BigInteger,
    val data: String? = null,
    val memo: String? = null,
) : BaseMarker2
