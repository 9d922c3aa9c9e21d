package unnamed
import okio.ByteString
import com.squareup.wire.ProtoAdapter as c5g
import com.squareup.wire.ProtoReader as w7g
import com.squareup.wire.ProtoWriter as ftc
import com.squareup.wire.ReverseProtoWriter as ech
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class StringMessageAdapter(
    tag: FieldEncoding, kclass: KClass<*>, syntax: Syntax,
    identity: Any?
) : c5g<WithdrawBalance>(tag, kclass, null, syntax, identity as WithdrawBalance?) {
    override fun decode(reader: w7g): WithdrawBalance {
        val messageToken = reader.beginMessage()
        // Starts at "", the same default that e() omits, so an absent field 1 decodes as "".
        var ownerAddress = ""
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> ownerAddress = c5g.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
        return WithdrawBalance(unknownFields, ownerAddress)
    }


    override fun encode(writer: ftc, value: WithdrawBalance) {
        val value = value
        val DEFAULT_OWNER = ""

        if (value.ownerAddress != DEFAULT_OWNER) c5g.STRING.encodeWithTag(writer, 1, value.ownerAddress)

        writer.writeBytes(value.unknownFields)
    }

    override fun encode(reverseWriter: ech, value: WithdrawBalance) {
        val value = value
        // Unknown fields go first here because e() writes them last.
        reverseWriter.writeBytes(value.unknownFields)
        val DEFAULT_OWNER = ""

        if (value.ownerAddress != DEFAULT_OWNER) {
            c5g.STRING.encodeWithTag(reverseWriter, 1, value.ownerAddress)
        }
    }

    override fun encodedSize(value: WithdrawBalance): Int {
        val value = value
        val DEFAULT_OWNER = ""

        var size = value.unknownFields.size
        if (value.ownerAddress != DEFAULT_OWNER) size += c5g.STRING.encodedSizeWithTag(1, value.ownerAddress)
        return size
    }

    override fun redact(value: WithdrawBalance): WithdrawBalance = WithdrawBalance(ByteString.EMPTY, value.ownerAddress)
}
