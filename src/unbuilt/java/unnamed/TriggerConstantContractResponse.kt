/*
 * Serializable response holding constant results, energy used and energy penalty, an optional
 * result and an optional transaction. Every field has a default, so missing ones get empty, zero
 * or null values. Equality compares all five fields. The hash uses the transaction's value rather
 * than the transaction object itself.
 */
package unnamed
import kotlinx.serialization.Serializable

import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
public class TriggerConstantContractResponse(
    public val constantResult: List<String> = emptyList(),
    public val energyUsed: BigInteger = BigInteger.ZERO,
    public val energyPenalty: BigInteger = BigInteger.ZERO,
    public val result: ContractResult? = null,
    public val transaction: SimulatedTransaction? = null,
) {
    public companion object {
        /**
         * Matches only non-empty strings made of whole hex byte pairs, in either case. For
         * example, "0aFF" matches, while "abc" and the empty string do not.
         */
        @JvmField
        public val hexRegex: Regex = "^(?:[0-9a-fA-F]{2})+$".toRegex()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerConstantContractResponse) return false

        return constantResult == other.constantResult &&
            energyUsed == other.energyUsed &&
            energyPenalty == other.energyPenalty &&
            result == other.result &&
            transaction == other.transaction
    }

    override fun hashCode(): Int {
        var result2 = constantResult.hashCode()
        result2 = 31 * result2 + energyUsed.hashCode()
        result2 = 31 * result2 + energyPenalty.hashCode()
        result2 = 31 * result2 + (result?.hashCode() ?: 0)
        result2 = 31 * result2 + (transaction?.value?.hashCode() ?: 0)
        return result2
    }

    override fun toString(): String {
        return "TronTriggerConstantContractResponse(" +
            "constantResult=$constantResult, " +
            "energyUsed=$energyUsed, " +
            "energyPenalty=$energyPenalty, " +
            "result=$result, " +
            "transaction=$transaction)"
    }
}
