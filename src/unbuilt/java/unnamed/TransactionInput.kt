/*
 * Wire Message for one transaction input: an optional out point, a sequence, a Long value, a block
 * height and index, the signature script bytes and the unknown fields kept from decoding. It has
 * no builder, compares all six properties plus the unknown fields, and folds the same values into
 * its hash with the multiplier 37. Its companion ADAPTER, a TransactionInputAdapter, is what the
 * Message constructor receives.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

/**
 * An input of a transaction.
 */
class TransactionInput(
    val outPoint: OutPoint?,
    val sequence: Int,
    val value_: Long,
    val blockHeight: Int,
    val blockIndex: Int,
    val script_sig: ByteString,
    unknownFields: ByteString,
) : Message<TransactionInput, Nothing>(ADAPTER, unknownFields) {
    /**
     * Any call fails with AssertionError, since no builder type exists.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionInput) return false
        if (unknownFields != other.unknownFields) return false
        if (outPoint != other.outPoint) return false
        if (sequence != other.sequence) return false
        if (value_ != other.value_) return false
        if (blockHeight != other.blockHeight) return false
        if (blockIndex != other.blockIndex) return false
        if (script_sig != other.script_sig) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null out point contributes 0, matching how equals treats two null out points as
            // equal.
            result = result * 37 + (outPoint?.hashCode() ?: 0)
            result = result * 37 + sequence
            // The Long goes through hashCode instead of being added directly, folding its 64 bits
            // into an Int.
            result = result * 37 + value_.hashCode()
            result = result * 37 + blockHeight
            result = result * 37 + blockIndex
            result = result * 37 + script_sig.hashCode()
            // Every property is read-only, so the stored hash stays valid for the life of the
            // instance.
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        // out_point is printed only when present, while the other fields always appear, under
        // underscore-style names rather than the property names.
        if (outPoint != null) add("out_point=$outPoint")
        add("sequence=$sequence")
        add("value_=$value_")
        add("block_height=$blockHeight")
        add("block_index=$blockIndex")
        add("script_sig=$script_sig")
    }.joinToString(", ", prefix = "TransactionInput{", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: TransactionInputAdapter = TransactionInputAdapter(3, TransactionInput::class, 2, null)
    }
}
