/*
 * Wire ProtoAdapter for Psbt messages, whose only known field is a byte string at tag 1. Size and
 * both encoders skip that field when it is empty, since proto3 omits default values, and they add
 * the retained unknown fields. Decoding keeps all other tags as unknown fields.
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

class RbgAdapter(
    encoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : ProtoAdapter<Psbt>(encoding, type, null, syntax, identity as Psbt?) {

    override fun encodedSize(value: Psbt): Int {
        val message = value
        val size = message.unknownFields.size
        val psbt = message.psbt
        if (psbt != ByteString.EMPTY) return ProtoAdapter.BYTES.encodedSizeWithTag(1, psbt) + size
        return size
    }

    override fun encode(writer: ProtoWriter, value: Psbt) {
        val message = value
        val psbt = message.psbt
        if (psbt != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, psbt)
        writer.writeBytes(message.unknownFields)
    }

    /**
     * The reverse writer fills from the end, so unknown fields go in first and land last, which
     * matches the forward encoder's output.
     */
    override fun encode(writer: ReverseProtoWriter, value: Psbt) {
        val message = value
        writer.writeBytes(message.unknownFields)
        val psbt = message.psbt
        if (psbt != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, psbt)
    }

    override fun decode(reader: ProtoReader): Psbt {
        // A message without tag 1 decodes to an empty byte string.
        var psbt: Any = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                1 -> psbt = ProtoAdapter.BYTES.decode(reader)
                -1 -> break
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return Psbt(psbt as ByteString, unknownFields)
    }

    /**
     * Redaction drops the unknown fields but keeps the psbt bytes.
     */
    override fun redact(value: Psbt): Psbt = Psbt(value.psbt, ByteString.EMPTY)
}
