/*
 * Holds one ERC-1155 transfer as an immutable proto3 Wire message. It stores from and to as
 * strings, token id, value and data as raw bytes, and passes unknownFields to the Message base.
 * Equality, hashing and toString cover every field, and the hash is cached in the base class after
 * it is first computed.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

class Erc1155Transfer(
    val from: String,
    val to: String,
    val tokenId: ByteString,
    val value: ByteString,
    val data: ByteString,
    unknownFields: ByteString
) : Message<Erc1155Transfer, Nothing>(
    TYPE,
    unknownFields
) {
    /**
     * Always throws, since this message has no builder, matching the Nothing builder type
     * parameter; instances come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Erc1155Transfer) {
            return false
        }
        val ownUnknownFields = unknownFields
        return ownUnknownFields == other.unknownFields && from == other.from && to == other.to && tokenId == other.tokenId && value == other.value && data == other.data
    }

    override fun hashCode(): Int {
        var cached = hashCode
        // Zero marks an unset cache, so a hash that really computes to zero is recomputed on every
        // call.
        if (cached != 0) {
            return cached
        }
        val hashCode = ProtoSizes.hashField(ProtoSizes.hashField(ProtoSizes.hashField(ProtoSizes.hashField(unknownFields.hashCode() * 37, 37, from), 37, to), 37, tokenId), 37, value)
        // The data hash is added last, outside the nested hashField chain that folds in
        // unknownFields, from, to, tokenId and value.
        val result = data.hashCode() + hashCode
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val parts = ArrayList<String>()
        ProtoSizes.appendStringField(from, "from=", parts)
        ProtoSizes.appendStringField(to, "to=", parts)
        ProtoSizes.appendField(tokenId, "token_id=", parts)
        ProtoSizes.appendField(value, "value_=", parts)
        ProtoSizes.appendField(data, "data_=", parts)
        return parts.joinToString(", ", "ERC1155Transfer{", "}")
    }

    companion object {
        /**
         * The message and its toString labels carry this class, with LENGTH_DELIMITED encoding and
         * proto3 syntax.
         */
        val TYPE = Brc20InscriptionAdapter(FieldEncoding.LENGTH_DELIMITED, Erc1155Transfer::class, Syntax.PROTO_3, null)
    }
}
