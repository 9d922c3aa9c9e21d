/*
 * Wire ProtoAdapter for TransactionOutput, where field 1 is an int64 value, field 2 an int32
 * version and field 3 a bytes script. decode reads tagged fields until the end of the message and
 * keeps unknown tags. Both encode paths and encodedSize leave out fields that hold their defaults
 * (0, 0, empty) and carry unknown fields through. All three must apply the same omission checks,
 * or the computed size will not match the bytes written.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

internal class MessageAdapter6(
    fieldEncoding: FieldEncoding,
    type: KClass<Any>,
    syntax: Int,
    identity: Any?,
) : ProtoAdapter<TransactionOutput?>(
    fieldEncoding,
    type,
    syntax,
    identity
) {
    override fun decode(reader: ProtoReader): TransactionOutput {
        // Fields missing from the input keep these defaults, and a repeated tag overwrites the
        // earlier value, so the last occurrence wins.
        var value = 0L
        var version = 0
        var script: ByteString = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                1 -> {
                    value = reader.readVarint64()
                    continue
                }

                2 -> {
                    version = reader.readVarint32()
                    continue
                }

                3 -> {
                    script = ProtoAdapter.BYTES.decode(reader)
                    continue
                }

                -1 -> {
                    // nextTag returns -1 at the end of the message, so the fields read so far and
                    // the buffered unknown fields form the result.
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    return TransactionOutput(value, version, script, unknownFields)
                }

                else -> {
                    // Unrecognised tags are read and kept by the reader, so they survive a
                    // decode/encode round trip.
                    reader.readUnknownField(tag)
                    continue
                }
            }
        }
    }

    override fun encode(
        writer: TaggedHolder,
        msg: TransactionOutput?
    ) {
        // msg must be non-null, because the !! throws otherwise; a zero value, a zero version or
        // an empty script writes nothing for that field.
        if (msg!!.value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, msg.value)
        if (msg.version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, msg.version)
        if (msg.script != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            3,
            msg.script
        )
        writer.writeMessage(msg.unknownFields)
    }

    override fun encode(
        writer: ReverseProtoWriter,
        msg: TransactionOutput?
    ) {
        // The reverse writer builds output from the back, so unknown fields come first here and
        // tags go 3, 2, 1; the finished bytes read 1, 2, 3 and then the unknown fields.
        writer.writeBytes(msg!!.unknownFields)
        if (msg.script != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            3,
            msg.script
        )
        if (msg.version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, msg.version)
        if (msg.value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, msg.value)
    }

    override fun encodedSize(msg: TransactionOutput?): Int {
        // For example, value 5 with the other fields at their defaults and no unknown fields
        // counts only the tag-1 varint.
        var size = 0 + msg!!.unknownFields.size()
        if (msg.value != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, msg.value)
        if (msg.version != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(
            2,
            msg.version
        )
        if (msg.script != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(
            3,
            msg.script
        )
        return size
    }
}
