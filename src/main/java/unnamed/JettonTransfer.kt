/*
 * A Wire proto3 message with six fields plus unknown fields, created only through its constructor
 * because newBuilder always throws. The constructor passes ADAPTER to the Message superclass,
 * which uses it for encoding and decoding. equals, hashCode and toString all cover the six fields
 * in declaration order.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

import kotlin.collections.joinToString

class JettonTransfer(
    val queryId: Long,
    val jettonAmount: ByteString,
    val toOwner: String,
    val responseAddress: String,
    val forwardAmount: ByteString,
    val customPayload: String,
    unknownFields: ByteString,
) : Message<JettonTransfer, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is Nothing, so there is no builder, and callers must construct instances
     * directly.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Unknown fields from unknownFields take part in equality with all six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (((other === this))) return true
        if ((other !is JettonTransfer)) return false
        return ((((unknownFields == other.unknownFields) && (queryId == other.queryId)) && (jettonAmount == other.jettonAmount)) && (toOwner == other.toOwner)) && (responseAddress == other.responseAddress) && (forwardAmount == other.forwardAmount) && (customPayload == other.customPayload)
    }

    override fun hashCode(): Int {
        // hashCode caches the hash, and 0 means not yet computed, so a real hash of 0 is recomputed on
        // every call.
        var result: Int = hashCode
        if ((result == 0)) {
            // Scales the unknownFields hash by 37 and passes it with queryId to
            // ComposeErrors.combineHash. Each remaining field is then added after the running
            // value is multiplied by 37, in declaration order.
            result = (((((ComposeErrors.combineHash((unknownFields.hashCode() * 37), 37, queryId) + jettonAmount.hashCode()) * 37 + toOwner.hashCode()) * 37 + responseAddress.hashCode()) * 37 + forwardAmount.hashCode()) * 37 + customPayload.hashCode())
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList: ArrayList<String> = ArrayList<String>()
        ProtoSizes.appendField(queryId, "query_id=", arrayList)
        ProtoSizes.appendField(jettonAmount, "jetton_amount=", arrayList)
        ProtoSizes.appendField(toOwner, "to_owner=", arrayList)
        ProtoSizes.appendField(responseAddress, "response_address=", arrayList)
        ProtoSizes.appendField(forwardAmount, "forward_amount=", arrayList)
        ProtoSizes.appendField(customPayload, "custom_payload=", arrayList)
        // Produces JettonTransfer{...}, with the entries that appendField added joined by ", ".
        return arrayList.joinToString(", ", "JettonTransfer{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: JettonTransferAdapter = JettonTransferAdapter(FieldEncoding.LENGTH_DELIMITED, JettonTransfer::class, Syntax.PROTO_3, null)
    }
}
