/*
 * Wire protobuf message for a transaction input: out point, value, sighash type, sequence and at
 * most one script source among builder, raw data or receiver address. Construction rejects more
 * than one source. Equality and hashing cover every field plus the unknown fields. Instances
 * cannot be turned into a builder.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class TransactionInput3(
    @JvmField val outPoint: OutPoint2?,
    @JvmField val value: Long,
    @JvmField val sighashType: Int,
    @JvmField val sequence: InputSequence?,
    @JvmField val scriptBuilder: InputBuilder?,
    @JvmField val scriptData: ByteString?,
    @JvmField val receiverAddress: String?,
    unknownFields: ByteString,
) : Message<TransactionInput3, Nothing>(SERIALIZER, unknownFields) {
    /**
     * The builder type is Nothing, so asking for a builder always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    init {
        // Counts the non-null sources; two or more throw IllegalArgumentException, for example
        // scriptData together with receiverAddress.
        require(
            (if (scriptBuilder != null) 1 else 0) +
                (if (scriptData != null) 1 else 0) +
                (if (receiverAddress != null) 1 else 0) <= 1,
        ) {
            "At most one of script_builder, script_data, receiver_address may be non-null"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionInput3) return false
        return unknownFields == other.unknownFields &&
            outPoint == other.outPoint &&
            value == other.value &&
            sighashType == other.sighashType &&
            sequence == other.sequence &&
            scriptBuilder == other.scriptBuilder &&
            scriptData == other.scriptData &&
            receiverAddress == other.receiverAddress
    }

    override fun hashCode(): Int {
        // The result is cached in the message's hashCode field, where 0 means not yet computed, so
        // a real hash of 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (outPoint?.hashCode() ?: 0)
            result = result * 37 + value.hashCode()
            result = result * 37 + sighashType
            result = result * 37 + (sequence?.hashCode() ?: 0)
            result = result * 37 + (scriptBuilder?.hashCode() ?: 0)
            result = result * 37 + (scriptData?.hashCode() ?: 0)
            result = result * 37 + (receiverAddress?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, while value and sighash type always appear, for example
     * Input{value_=5, sighash_type=1}.
     */
    override fun toString(): String {
        val entries = mutableListOf<String>()
        if (outPoint != null) entries += "out_point=$outPoint"
        entries += "value_=$value"
        entries += "sighash_type=$sighashType"
        if (sequence != null) entries += "sequence=$sequence"
        if (scriptBuilder != null) entries += "script_builder=$scriptBuilder"
        if (scriptData != null) entries += "script_data=$scriptData"
        if (receiverAddress != null) entries += "receiver_address=$receiverAddress"
        return entries.joinToString(prefix = "Input{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Shared adapter passed to the Message base class for encoding.
         */
        @JvmField
        val SERIALIZER = InputProtoAdapter(3, TransactionInput3::class, 2, null)
    }
}
