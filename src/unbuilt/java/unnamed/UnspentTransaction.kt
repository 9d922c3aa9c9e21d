/*
 * Defines an immutable Wire message for an unspent output: an outpoint, script, amount, variant
 * and spending script, plus the unknown fields it carries. Encoding goes through the shared
 * ADAPTER, while equals, hashCode and toString are written out field by field.
 */
package unnamed
import com.squareup.wire.Message

class UnspentTransaction(
    val outPoint: OutPoint?,
    val script: ByteBlock,
    val amount: Long,
    val variant: UtxoVariant,
    val spendingScript: ByteBlock,
    unknownFields: ByteBlock,
) : Message<UnspentTransaction, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is offered: newBuilder always throws AssertionError, so any changed copy must
     * come from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnspentTransaction) return false
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (outPoint != other.outPoint) return false
        if (script != other.script) return false
        if (amount != other.amount) return false
        if (variant != other.variant) return false
        if (spendingScript != other.spendingScript) return false
        return true
    }

    // Computed once and cached in the base message.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero means the hash has not been computed yet, so a hash that really comes out as 0 is
        // recomputed on every call, giving the same value each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (outPoint?.hashCode() ?: 0)
            result = result * 37 + script.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + variant.hashCode()
            result = result * 37 + spendingScript.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // A null outPoint is left out of the output entirely, and unknown fields are never
        // printed.
        if (outPoint != null) {
            result.add("out_point=$outPoint")
        }
        result.add("script=$script")
        result.add("amount=$amount")
        result.add("variant=$variant")
        result.add("spendingScript=$spendingScript")
        return result.joinToString(separator = ", ", prefix = "UnspentTransaction{", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: UnspentTransactionAdapter = UnspentTransactionAdapter(3, UnspentTransaction::class, 2, null)
    }
}
