/*
 * TronRequest for a single TronTransfer with a fixed fee limit and no memo; equality and hashing
 * depend only on the transfer.
 */
package unnamed

import unnamed.TronTransfer as QueryRequest

data class Trc20Request(
    val transfer: QueryRequest,
) : TronRequest {

    /**
     * The same constant for every instance, so it never affects equality.
     */
    override val feeLimit: Long = 150_000_000L
    override val memo: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Trc20Request && transfer == other.transfer
    }

    override fun hashCode(): Int {
        var result = transfer.hashCode()
        result = 31 * result + feeLimit.hashCode()
        // A constant term, so equal transfers still hash equally.
        result = 31 * result + 0L.hashCode()
        // memo is always null and adds nothing
        return 31 * result
    }

    override fun toString(): String =
        "Trc20(transfer=$transfer, feeLimit=150000000, callValue=0, memo=null)"

}
