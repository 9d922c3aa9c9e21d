/*
 * Wire protobuf adapter for UnfreezeBalanceContract's three string fields: owner address on tag 1,
 * resource on tag 10, receiver address on tag 15. Decoding reads tags until the message ends,
 * keeps the last value seen when a tag repeats, and collects unrecognized tags as unknown fields.
 * Both encoders skip empty strings and carry the unknown bytes, and encodedSize counts those same
 * pieces, so the three must change together.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoAdapter
import kotlin.reflect.KClass

import com.squareup.wire.ProtoReader

class StringPairAdapter2(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    defaultValue: Any?,
) : ProtoAdapter<UnfreezeBalanceContract>(fieldEncoding, type, null, syntax, defaultValue as UnfreezeBalanceContract?) {
    /**
     * Every field uses ProtoAdapter.STRING, read again on each access.
     */
    private val stringAdapter
        get() = ProtoAdapter.STRING

    override fun decode(reader: ProtoReader): UnfreezeBalanceContract {
        // The token from beginMessage must go back to endMessageAndGetUnknownFields below to close
        // this message.
        val token = reader.beginMessage()
        // Fields missing from the input decode as empty strings.
        var ownerAddress: Any = ""
        var resource: Any = ""
        var receiverAddress: Any = ""
        while (true) {
            val tag = reader.nextTag()
            // nextTag gives -1 at the end of the current message.
            if (tag == -1) {
                break
            }
            // Unrecognized tags are kept, not dropped: readUnknownField records them for
            // endMessageAndGetUnknownFields.
            when (tag) {
                1 -> ownerAddress = stringAdapter.decode(reader)
                10 -> resource = stringAdapter.decode(reader)
                15 -> receiverAddress = stringAdapter.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // These casts always hold, since each variable starts as a string and is only ever
        // assigned a decoded string.
        return UnfreezeBalanceContract(
            ownerAddress as String,
            resource as String,
            receiverAddress as String,
            unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, value: UnfreezeBalanceContract) {
        val message = value
        val ownerAddress = message.ownerAddress
        val resource = message.resource
        val receiverAddress = message.receiverAddress
        // Empty strings are never written, so an empty field and an absent field decode the same
        // way.
        if (ownerAddress != "") {
            stringAdapter.encodeWithTag(writer, 1, ownerAddress)
        }
        if (resource != "") {
            stringAdapter.encodeWithTag(writer, 10, resource)
        }
        if (receiverAddress != "") {
            stringAdapter.encodeWithTag(writer, 15, receiverAddress)
        }
        // Unknown field bytes go after the known fields, so they end up last in the output.
        writer.writeBytes(message.unknownFields)
    }

    /**
     * This writes unknown fields first and then fields 15, 10, 1, the exact reverse of e.
     */
    override fun encode(writer: ReverseProtoWriter, value: UnfreezeBalanceContract) {
        val message = value
        val unknownFields = message.unknownFields
        val ownerAddress = message.ownerAddress
        val resource = message.resource
        // ReverseProtoWriter builds its output back to front, so writing unknown fields first puts
        // them at the end, as the forward encoder does.
        writer.writeBytes(unknownFields)
        val receiverAddress = message.receiverAddress
        if (receiverAddress != "") {
            stringAdapter.encodeWithTag(writer, 15, receiverAddress)
        }
        if (resource != "") {
            stringAdapter.encodeWithTag(writer, 10, resource)
        }
        if (ownerAddress != "") {
            stringAdapter.encodeWithTag(writer, 1, ownerAddress)
        }
    }

    /**
     * The size is unknown-field bytes plus each non-empty field's encoded length. It must match
     * what e and f write.
     */
    override fun encodedSize(value: UnfreezeBalanceContract): Int {
        val message = value
        val unknownFields = message.unknownFields
        val receiverAddress = message.receiverAddress
        val resource = message.resource
        var size = unknownFields.size
        val ownerAddress = message.ownerAddress
        // e.g. owner "a" alone with no unknown bytes gives 3: one tag byte, one length byte and
        // one content byte.
        if (ownerAddress != "") {
            size += stringAdapter.encodedSizeWithTag(1, ownerAddress)
        }
        if (resource != "") {
            size += stringAdapter.encodedSizeWithTag(10, resource)
        }
        return if (receiverAddress != "") {
            stringAdapter.encodedSizeWithTag(15, receiverAddress) + size
        } else {
            size
        }
    }

    /**
     * Only the unknown fields are dropped; all three strings are kept as they are.
     */
    override fun redact(value: UnfreezeBalanceContract): UnfreezeBalanceContract = UnfreezeBalanceContract(value.ownerAddress, value.resource, value.receiverAddress, ByteString.EMPTY)
}
