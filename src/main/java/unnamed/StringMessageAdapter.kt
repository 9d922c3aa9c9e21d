/*
 * Maps a protobuf message with one known field, the string ownerAddress at tag 1, to and from
 * WithdrawBalance. Other tags are kept as raw bytes and written back after the known field. Both
 * encode paths and encodedSize skip an empty ownerAddress, so all three agree byte for byte.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * identity is cast to WithdrawBalance?, so a non-null value of another type throws
 * ClassCastException when the adapter is built.
 */
class StringMessageAdapter(
    tag: FieldEncoding, kclass: KClass<*>, syntax: Syntax,
    identity: Any?
) : ProtoAdapter<WithdrawBalance>(tag, kclass, null, syntax, identity as WithdrawBalance?) {
    override fun decode(reader: ProtoReader): WithdrawBalance {
        val messageToken = reader.beginMessage()
        var ownerAddress = ""
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                1 -> ownerAddress = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
        return WithdrawBalance(unknownFields, ownerAddress)
    }


    override fun encode(writer: ProtoWriter, value: WithdrawBalance) {
        val DEFAULT_OWNER = ""

        // An empty string is left out; decode restores it from its empty start value, so it still
        // round-trips.
        if (value.ownerAddress != DEFAULT_OWNER) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ownerAddress)

        writer.writeBytes(value.unknownFields)
    }

    override fun encode(reverseWriter: ReverseProtoWriter, value: WithdrawBalance) {
        reverseWriter.writeBytes(value.unknownFields)
        val DEFAULT_OWNER = ""

        if (value.ownerAddress != DEFAULT_OWNER) {
            ProtoAdapter.STRING.encodeWithTag(reverseWriter, 1, value.ownerAddress)
        }
    }

    override fun encodedSize(value: WithdrawBalance): Int {
        val DEFAULT_OWNER = ""

        var size = value.unknownFields.size
        // For "abc" this adds one tag byte, one length byte and three data bytes, so 5.
        if (value.ownerAddress != DEFAULT_OWNER) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ownerAddress)
        return size
    }

    override fun redact(value: WithdrawBalance): WithdrawBalance = WithdrawBalance(ByteString.EMPTY, value.ownerAddress)
}
