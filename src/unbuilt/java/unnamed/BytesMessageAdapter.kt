/*
 * Serializes TransactionOutput2 with Wire, mapping field 1 to the uint64 value, field 2 to the
 * script bytes and field 5 to the spending-script bytes. A field at its default value (zero or
 * empty bytes) is skipped on write, and the same default is restored on read. The methods encode,
 * encodeReverse and encodedSize must agree on which fields they emit, because Wire sizes
 * length-delimited messages from encodedSize. Unknown tags are kept through decode and written
 * back out, so they survive a round trip.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

class BytesMessageAdapter(
    fieldEncoding: Int,
    type: KClass<*>?,
    syntax: Int,
    identity: Any?,
) : MessageType<TransactionOutput2>(fieldEncoding, type, syntax, identity) {
    override fun encode(writer: ProtoWriter, value: TransactionOutput2) {
        val script = value.script
        val spendingScript = value.spendingScript
        val outputValue = value.value

        // A value of zero is omitted, so decoding a message without field 1 yields 0 again.
        if (outputValue != 0L) {
            UINT64.writeWithTag(writer, 1, outputValue)
        }

        if (script != ByteString.EMPTY) {
            BYTES.writeWithTag(writer, 2, script)
        }

        if (spendingScript != ByteString.EMPTY) {
            BYTES.writeWithTag(writer, 5, spendingScript)
        }

        // Unknown fields go after the known ones in forward encoding.
        writer.writeMessage(value.unknownFields())
    }

    override fun encodeReverse(writer: ReverseProtoWriter, value: TransactionOutput2) {
        val unknownFields = value.unknownFields()
        val script = value.script
        val spendingScript = value.spendingScript
        val outputValue = value.value

        // ReverseProtoWriter prepends, so the unknown fields written first end up last, and fields
        // 5, 2, 1 come out in the same order that encode produces.
        writer.writeBytes(unknownFields)

        if (spendingScript != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 5, spendingScript)
        }

        if (script != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 2, script)
        }

        if (outputValue != 0L) {
            UINT64.encodeWithTag(writer, 1, outputValue)
        }
    }

    override fun encodedSize(value: TransactionOutput2): Int {
        val unknownFields = value.unknownFields()
        val spendingScript = value.spendingScript
        val script = value.script
        val outputValue = value.value

        // The total starts with the raw unknown-field bytes and adds each known field only under
        // the same non-default conditions that encode uses.
        var outputValueSize = unknownFields.size()

        if (outputValue != 0L) {
            outputValueSize += UINT64.encodedSizeWithTag(1, outputValue)
        }

        if (script != ByteString.EMPTY) {
            outputValueSize += BYTES.encodedSizeWithTag(2, script)
        }

        if (spendingScript != ByteString.EMPTY) {
            outputValueSize += BYTES.encodedSizeWithTag(5, spendingScript)
        }

        return outputValueSize
    }

    override fun decode(reader: ProtoReader): TransactionOutput2 {
        var script = ByteString.EMPTY
        val token = reader.beginMessage()
        var value = 0L
        // Both byte fields start as EMPTY, so absent tags decode to the same default that encoding
        // skips.
        var spendingScript = script

        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                // Field 1 is read as a raw varint, matching the UINT64 encoding used on write.
                1 -> value = reader.readVarint64()
                2 -> script = BYTES.decode(reader)
                5 -> spendingScript = BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }

        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return TransactionOutput2(value, script, spendingScript, unknownFields)
    }
}
