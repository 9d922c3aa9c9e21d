/*
 * Converts WithdrawExpireUnfreezeContract values to and from protobuf wire bytes through Wire's
 * ProtoAdapter. The message has one string field under tag 1, and any unknown fields are carried
 * through unchanged. encodedSize, both encode methods and decode must agree on that tag and on
 * skipping the empty string.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class TextPayloadSerializer(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: WithdrawExpireUnfreezeContract?,
) : ProtoAdapter<WithdrawExpireUnfreezeContract>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: WithdrawExpireUnfreezeContract): Int {
        var size = value.unknownFields.size
        // An empty address is the proto3 default and is left off the wire; a three-character
        // address adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
        if (value.ownerAddress != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ownerAddress)
        return size
    }

    override fun encode(writer: ProtoWriter, value: WithdrawExpireUnfreezeContract) {
        if (value.ownerAddress != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ownerAddress)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: WithdrawExpireUnfreezeContract) {
        writer.writeBytes(value.unknownFields)
        if (value.ownerAddress != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ownerAddress)
    }

    override fun decode(reader: ProtoReader): WithdrawExpireUnfreezeContract {
        var ownerAddress: String = ""
        // forEachTag gathers every tag other than 1 into the returned unknown-field bytes, and
        // when tag 1 is absent the address stays empty.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> ownerAddress = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return WithdrawExpireUnfreezeContract(
            unknownFields,
            ownerAddress
        )
    }

    /**
     * Only the unknown fields are cleared; the address is copied over as is.
     */
    override fun redact(value: WithdrawExpireUnfreezeContract): WithdrawExpireUnfreezeContract {
        return WithdrawExpireUnfreezeContract(
            unknownFields = ByteString.EMPTY, ownerAddress = value.ownerAddress
        )
    }
}
