/*
 * Immutable contract-call request whose fee limit is fixed. Its hash and string form fold in that
 * constant fee limit beside the constructor properties.
 */
package unnamed

import unnamed.TronRequest as ContractCallBase

public data class ContractCall(
    public val from: String,
    public val contractAddress: String,
    public val callData: String,
    public val callValue: Long,
    override val memo: String?,
) : ContractCallBase {
    /**
     * Not a constructor property, so the data-class equals and copy ignore it, but it is the same
     * constant for every instance.
     */
    override val feeLimit: Long
        get() = 150000000

    // feeLimit takes part in the hash between callData and callValue.
    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + contractAddress.hashCode()
        result = 31 * result + callData.hashCode()
        result = 31 * result + feeLimit.hashCode()
        result = 31 * result + callValue.hashCode()
        result = 31 * result + (memo?.hashCode() ?: 0)
        return result
    }

    /**
     * The label starts with "Call(" rather than the class name, and it lists feeLimit even though
     * it is not a constructor property.
     */
    override fun toString(): String =
        "Call(from=$from, contractAddress=$contractAddress, callData=$callData, feeLimit=$feeLimit, callValue=$callValue, memo=$memo)"
}
