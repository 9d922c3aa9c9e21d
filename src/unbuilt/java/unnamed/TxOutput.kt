/*
 * Immutable Wire message for a transaction output. It holds an amount plus at most one of a
 * builder, a custom script pubkey or a destination address. It has no builder, caches its hash and
 * prints as Output{...} with proto-style field names.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class TxOutput(
    val amount: Long,
    val builder: OutputBuilder?,
    val customScriptPubkey: ByteString?,
    val toAddress: String?,
    unknownFields: ByteString
) : Message<TxOutput, Nothing>(descriptor, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    init {
        // Counts how many of the three alternatives are set. For example, setting both toAddress
        // and customScriptPubkey gives 2, and construction throws IllegalArgumentException.
        val nonNullFields = listOf(builder, customScriptPubkey, toAddress).count { it != null }
        require(nonNullFields <= 1) {
            "At most one of builder_, custom_script_pubkey, to_address may be non-null"
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
               other is TxOutput &&
               unknownFields == other.unknownFields &&
               amount == other.amount &&
               builder == other.builder &&
               customScriptPubkey == other.customScriptPubkey &&
               toAddress == other.toAddress
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Starts from unknownFields and amount with multiplier 37, then adds each optional
            // field, using 0 for null. The result is stored in the cache field, which starts at 0.
            result = ComposeErrors.hashLong(unknownFields.hashCode() * 37, 37, amount)
            result = (result + (builder?.hashCode() ?: 0)) * 37
            result = (result + (customScriptPubkey?.hashCode() ?: 0)) * 37
            result += toAddress?.hashCode() ?: 0
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        val components = mutableListOf<String>()
        appendLongField(amount, "value_=", components)
        // Alternatives that are not set are left out of the text and are not printed as null.
        builder?.let { components.add("builder_=$it") }
        customScriptPubkey?.let { appendBytesField(it, "custom_script_pubkey=", components) }
        toAddress?.let { appendStringField(it, "to_address=", components) }
        components.joinToString(", ").let { append("Output{$it}") }
    }

    companion object {
        @JvmField
        val descriptor = ProtoDescriptor(
            3,
            TxOutput::class,
            2,
            null,
        )
    }
}
