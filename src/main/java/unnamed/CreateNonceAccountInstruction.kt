/*
 * Wire proto3 message carrying a nonce account address, a rent amount and that account's private
 * key bytes, plus unknown fields that are kept alongside them. Encoding goes through the companion
 * DESCRIPTOR adapter. Instances come only from the constructor. Equality, hashing and toString all
 * cover the three fields.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

internal class CreateNonceAccountInstruction(
    val nonceAccount: String,
    val rent: Long,
    val noncePrivateKey: ByteString,
    unknownFields: ByteString
) : Message<CreateNonceAccountInstruction, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * Builders are not supported: any call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val DESCRIPTOR = CreateNonceAccountAdapter(FieldEncoding.LENGTH_DELIMITED, CreateNonceAccountInstruction::class, Syntax.PROTO_3, null);
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateNonceAccountInstruction) return false
        // Messages with the same fields but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (nonceAccount != other.nonceAccount) return false
        if (rent != other.rent) return false
        if (noncePrivateKey != other.noncePrivateKey) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that is truly 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + nonceAccount.hashCode()
            result = result * 37 + rent.hashCode()
            result = result * 37 + noncePrivateKey.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString() = buildList {
        "nonce_account=$nonceAccount".let(this::add)
        "rent=$rent".let(this::add)
        "nonce_account_private_key=$noncePrivateKey".let(this::add)
    }.joinToString(", ", "CreateNonceAccount{", "}")
}
