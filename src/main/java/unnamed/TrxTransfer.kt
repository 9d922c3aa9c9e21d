/*
 * Describes a transfer of an amount in sun between two addresses, with an optional memo and a
 * fixed zero fee.
 */
package unnamed

data class TrxTransfer(
    val from: String,
    val to: String,
    val memo: String?,
    val amountSun: Long,
) : TronTransferDetails {
    override val fee: Long = 0
    override val memoText: String? get() = memo

    /**
     * Hashes the four fields that the data class compares in equals, so equal values hash alike; a
     * null memo adds 0.
     */
    override fun hashCode(): Int {
        var result = from.hashCode()
        result = result * 31 + to.hashCode()
        result = result * 31 + amountSun.hashCode()
        return result * 31 + (memo?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Trx(from=$from, to=$to, amountSun=$amountSun, memo=$memo)"
    }
}
