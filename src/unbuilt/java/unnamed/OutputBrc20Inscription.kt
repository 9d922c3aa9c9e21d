/*
 * Holds a byte string and two text fields as an immutable Wire message, written and read by the
 * Brc20Serializer in its companion. equals compares the unknown fields and all three declared
 * fields, and hashCode caches its result in the inherited hashCode field after the first
 * computation.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

class OutputBrc20Inscription(
    val inscribeTo: ByteString,
    unknownFields: ByteString,
    val ticker: String,
    val transferAmount: String
) : Message<OutputBrc20Inscription, Nothing>(serializer, unknownFields) {
    /**
     * Builders are not supported; calling this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    companion object {
        @JvmField
        val serializer = Brc20Serializer(3, OutputBrc20Inscription::class, 2, null)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutputBrc20Inscription) return false
        return unknownFields == other.unknownFields &&
            inscribeTo == other.inscribeTo &&
            ticker == other.ticker &&
            transferAmount == other.transferAmount
    }

    override fun hashCode(): Int {
        // Zero marks the cache as empty, so a hash that works out to 0 is computed again on every
        // call.
        var h = hashCode
        if (h == 0) {
            h = unknownFields.hashCode() * 37
            h = HashUtil.hashString(Caip2Utils.combineHash(h, 37, inscribeTo), ticker, 37)
            h += transferAmount.hashCode()
            hashCode = h
        }
        return h
    }

    override fun toString(): String {
        val parts = mutableListOf<String>()
        Caip2Utils.appendBytesField(inscribeTo, "inscribe_to=", parts)
        Caip2Utils.appendStringField(ticker, "ticker=", parts)
        Caip2Utils.appendStringField(transferAmount, "transfer_amount=", parts)
        return parts.joinToString(", ", "OutputBrc20Inscription{", "}")
    }
}
