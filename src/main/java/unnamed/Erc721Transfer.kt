/*
 * Immutable Wire proto3 message for an ERC-721 transfer, carrying from, to, a token id and any
 * unknown fields. It has no builder, and it compares, hashes and prints using all four values.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.Caip2Utils.appendBytesField
import unnamed.Caip2Utils.appendStringField
import okio.ByteString
import com.squareup.wire.Message

class Erc721Transfer(
    val tokenId: ByteString,
    unknownFields: ByteString,
    from: String,
    to: String
) : Message<Erc721Transfer, Nothing>(descriptor, unknownFields) {
    /**
     * This message has no builder, so calling this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    val from = from
    val to = to

    override fun equals(other: Any?) = other === this || 
        other is Erc721Transfer && 
        unknownFields == other.unknownFields && 
        from == other.from && 
        to == other.to && 
        tokenId == other.tokenId

    override fun hashCode(): Int {
        // The inherited hashCode field works as a cache. It starts at 0, so the hash is computed
        // on the first call and stored, and a computed value of 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = StringBuilderUtils.hashString(
                StringBuilderUtils.hashString(unknownFields.hashCode() * 37, from, 37), to, 37
            ) + tokenId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString() = buildString {
        val components = mutableListOf<String>()
        // Parts are added in the order from, to, token_id and joined with ", " inside
        // ERC721Transfer{...}.
        appendStringField(from, "from=", components)
        appendStringField(to, "to=", components)
        appendBytesField(tokenId, "token_id=", components)
        components.joinToString(", ").apply { append("ERC721Transfer{$this}") }
    }

    companion object {
        @JvmField
        val descriptor = ProtoDescriptor2(
            FieldEncoding.LENGTH_DELIMITED,
            Erc721Transfer::class,
            Syntax.PROTO_3,
            null
        )
    }
}
