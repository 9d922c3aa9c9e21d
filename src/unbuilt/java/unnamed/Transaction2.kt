/*
 * Wire Message for a transaction with a version, a lock time, input and output lists and the
 * unknown fields kept from decoding. The lists go through Wire's immutableCopyOf at construction,
 * equality covers the unknown fields plus all four properties, and the hash folds the same values
 * with the multiplier 37. The companion ADAPTER, a TransactionAdapter, is what the Message
 * constructor receives.
 */
package unnamed
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import okio.ByteString

/**
 * A transaction.
 */
class Transaction2(
    val version: Int,
    val lockTime: Int,
    inputs: List<*>,
    outputs: List<*>,
    unknownFields: ByteString,
) : Message<Transaction2, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder for this message, so any call fails with AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    val inputs: List<*> = immutableCopyOf("inputs", inputs)

    val outputs: List<*> = immutableCopyOf("outputs", outputs)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Transaction2) return false
        if (unknownFields != other.unknownFields) return false
        if (version != other.version) return false
        if (lockTime != other.lockTime) return false
        if (inputs != other.inputs) return false
        if (outputs != other.outputs) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field; 0 means not computed yet.
        var result = hashCode
        // A hash that truly comes out as 0 is recomputed on every call; the result is the same,
        // only the caching is lost.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + version
            result = result * 37 + lockTime
            result = result * 37 + inputs.hashCode()
            result = result * 37 + outputs.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        add("version=$version")
        add("lockTime=$lockTime")
        // Empty lists are left out, so a transaction with no inputs or outputs prints only version
        // and lockTime.
        if (inputs.isNotEmpty()) add("inputs=$inputs")
        if (outputs.isNotEmpty()) add("outputs=$outputs")
    }.joinToString(", ", prefix = "Transaction{", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: TransactionAdapter = TransactionAdapter(3, Transaction2::class, 2, null)
    }
}
