/*
 * Holds an immutable Wire message with an optional header, a list of account keys, a recent
 * blockhash string and a list of instructions, plus unknown fields. Both lists pass through
 * namedList under their field names before being stored, and the companion ADAPTER is handed to
 * the Message superclass; no builder is available.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class MessageLegacy(
    val header: MessageHeader?,

    accountKeyList: List<String>,

    val recentBlockhash: String,

    instructionList: List<*>,

    unknownFields: ByteString,
) : Message<MessageLegacy, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()


    val accountKeys: List<String> = namedList("account_keys", accountKeyList)

    val instructions: List<*> = namedList("instructions", instructionList)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessageLegacy) return false
        if (unknownFields != other.unknownFields) return false
        if (header != other.header) return false
        if (accountKeys != other.accountKeys) return false
        if (recentBlockhash != other.recentBlockhash) return false
        if (instructions != other.instructions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null header contributes 0 here, since Kotlin's hashCode on a nullable receiver
            // returns 0 for null.
            result = result * 37 + header.hashCode()
            result = result * 37 + accountKeys.hashCode()
            result = result * 37 + recentBlockhash.hashCode()
            result = result * 37 + instructions.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // The text form omits a null header and empty lists but always includes the blockhash,
        // even when it is empty.
        if (header != null) result.add("header_=$header")
        if (accountKeys.isNotEmpty()) result.add("account_keys=${formatList(accountKeys)}")
        result.add("recent_blockhash=${formatString(recentBlockhash)}")
        if (instructions.isNotEmpty()) addRange("instructions=", instructions, result)
        return result.joinToString(
            separator = ", ",
            prefix = "MessageLegacy{",
            postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: PerpsPositionAdapter =
            PerpsPositionAdapter(3, MessageLegacy::class, 2, null)
    }
}
