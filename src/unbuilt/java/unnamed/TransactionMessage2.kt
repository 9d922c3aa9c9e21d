/*
 * Holds one transaction as an immutable Wire message with serialize type, version, inputs,
 * outputs, lock time and expiry, plus unknown fields. The input and output lists are copied into
 * immutable lists at construction. Equality compares every field including the unknown fields, and
 * the hash is computed once and cached. There is no builder, so instances come only from the
 * constructor.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

/** A transaction message */
class TransactionMessage2(
    @JvmField val serializeType: Int,
    @JvmField val version: Int,
    inputs: ArrayList<Any?>,
    outputs: ArrayList<Any?>,
    @JvmField val lockTime: Int,
    @JvmField val expiry: Int,
    unknownFields: ByteString,
) : Message<TransactionMessage2, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * Calling newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    /**
     * Copied so that later changes to the passed ArrayList do not show through.
     */
    @JvmField
    val inputs: List<Any?> = ListUtils2.immutableCopy("inputs", inputs)

    @JvmField
    val outputs: List<Any?> = ListUtils2.immutableCopy("outputs", outputs)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionMessage2) return false
        if (unknownFields != other.unknownFields) return false
        if (serializeType != other.serializeType) return false
        if (version != other.version) return false
        if (inputs != other.inputs) return false
        if (outputs != other.outputs) return false
        if (lockTime != other.lockTime) return false
        if (expiry != other.expiry) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
        // comes out 0 is recomputed on every call.
        var r = hashCode
        if (r == 0) {
            r = unknownFields.hashCode()
            // Each field is folded in with multiplier 37, in declaration order.
            r = 37 * r + serializeType.hashCode()
            r = 37 * r + version.hashCode()
            r = 37 * r + inputs.hashCode()
            r = 37 * r + outputs.hashCode()
            r = 37 * r + lockTime.hashCode()
            r = 37 * r + expiry.hashCode()
            hashCode = r
        }
        return r
    }

    override fun toString(): String {
        // Empty inputs and outputs are left out, so a message with both empty prints as
        // Transaction{serialize_type=1, version=2, lock_time=0, expiry=0}.
        return mutableListOf<String>().apply {
            add("serialize_type=$serializeType")
            add("version=$version")
            if (inputs.isNotEmpty()) add("inputs=$inputs")
            if (outputs.isNotEmpty()) add("outputs=$outputs")
            add("lock_time=$lockTime")
            add("expiry=$expiry")
        }.joinToString(
            separator = ", ",
            prefix = "Transaction{",
            postfix = "}",
        )
    }

    companion object {
        /**
         * The one descriptor handed to the Message superclass of every instance.
         */
        @JvmField
        val DESCRIPTOR = MessageDescriptor(3, TransactionMessage2::class, 2, null)
    }
}
