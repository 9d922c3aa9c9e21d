/*
 * Protobuf message on the Wire Message base holding owner and contract addresses, a call value,
 * call data bytes, a token call value, a token ID and unknown fields. Equality and hashing cover
 * every field including unknownFields, and toString lists the fields under proto-style names.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class TriggerSmartContract(
    val ownerAddress: String,
    val contractAddress: String,
    val callValue: Long,
    val data: ByteString,
    val callTokenValue: Long,
    val tokenId: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TriggerSmartContract, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * Builders are not supported, so any call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Shorter constructor for a plain call, with the token value and token ID set to 0 and no
     * unknown fields.
     */
    constructor(callValue: Long, data: ByteString, ownerAddress: String, contractAddress: String) : this(
        ownerAddress = ownerAddress,
        contractAddress = contractAddress,
        callValue = callValue,
        data = data,
        callTokenValue = 0L,
        tokenId = 0L,
        unknownFields = ByteString.EMPTY,
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TriggerSmartContract) return false
        // unknownFields is part of equality, so two messages with equal named fields but different
        // unknown bytes are not equal.
        return unknownFields == other.unknownFields &&
            ownerAddress == other.ownerAddress &&
            contractAddress == other.contractAddress &&
            callValue == other.callValue &&
            data == other.data &&
            callTokenValue == other.callTokenValue &&
            tokenId == other.tokenId
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on every call; each field is folded in as result =
        // 37 * result + field.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = 37 * result + ownerAddress.hashCode()
            result = 37 * result + contractAddress.hashCode()
            result = 37 * result + callValue.hashCode()
            result = 37 * result + data.hashCode()
            result = 37 * result + callTokenValue.hashCode()
            result = 37 * result + tokenId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        addStringField(ownerAddress, "owner_address=", list)
        addStringField(contractAddress, "contract_address=", list)
        addLongField(callValue, "call_value=", list)
        addField(data, "data_=", list)
        addLongField(callTokenValue, "call_token_value=", list)
        addLongField(tokenId, "token_id=", list)
        return list.joinToString(", ", "TriggerSmartContract{", "}")
    }

    companion object {
        /**
         * Descriptor passed to the Message base constructor, marking this class as a proto2
         * message.
         */
        val DESCRIPTOR: MessageDescriptor =
            MessageDescriptor(
                number = 3,
                type = TriggerSmartContract::class,
                syntax = ProtoSyntax.PROTO_2,
                jsonName = null
            )
    }
}
