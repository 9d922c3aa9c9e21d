/*
 * Models a proto3 message carrying an account key plus two integer index lists, writable and
 * read-only, and keeps unknown fields as extra bytes. Instances can't be changed once built. The
 * index lists pass through ListUtils2.copyOf at construction, and there is no builder, so every
 * instance is made by calling the constructor. The companion's ADAPTER, set up for
 * length-delimited proto3 encoding, is handed to the Message base. Equality compares all four
 * parts, and the hash is cached in the base class's hashCode field.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

class MessageAddressTableLookup(
    val accountKey: String,
    writableIndexes: List<Int>,
    readonlyIndexes: List<Int>,
    extraBytes: ByteString,
) : Message<MessageAddressTableLookup, Nothing>(ADAPTER, extraBytes) {
    /**
     * The builder type parameter is Nothing, so no builder can exist, and this call always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    val writableIndexes: List<Int> = ListUtils2.copyOf("writable_indexes", writableIndexes)
    val readonlyIndexes: List<Int> = ListUtils2.copyOf("readonly_indexes", readonlyIndexes)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessageAddressTableLookup) return false
        // The non-short-circuit `and` evaluates all four comparisons, and unknown fields count, so
        // two lookups differing only in extra bytes are unequal.
        return (((unknownFields == other.unknownFields) and (accountKey == other.accountKey)) and
                (writableIndexes == other.writableIndexes)) and (readonlyIndexes == other.readonlyIndexes)
    }

    override fun hashCode(): Int {
        val baseHash = hashCode
        // Zero means "not yet computed", so a hash that really works out to zero is recomputed on
        // each call.
        if (baseHash != 0) return baseHash
        return (Errors.combine(
            HashCodes.mix(unknownFields.hashCode() * 37, accountKey, 37),
            37,
            writableIndexes
        ) + readonlyIndexes.hashCode()).also { hashCode = it }
    }

    override fun toString(): String {
        val parts = ArrayList<String>()
        MessageHelpers.addField(accountKey, "account_key=", parts)
        // Empty index lists are left out of the text, while account_key is always listed.
        if (!writableIndexes.isEmpty()) {
            CodecUtils.appendListToList("writable_indexes=", writableIndexes, parts)
        }
        if (!readonlyIndexes.isEmpty()) {
            CodecUtils.appendListToList("readonly_indexes=", readonlyIndexes, parts)
        }
        return parts.joinToString(", ", "MessageAddressTableLookup{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: MessageAdapter5 = run {
            val reflected = MessageAddressTableLookup::class
            MessageAdapter5(FieldEncoding.LENGTH_DELIMITED, reflected, Syntax.PROTO_3, null)
        }
    }
}
