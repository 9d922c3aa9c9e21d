/*
 * Reads and writes PreSigningOutput as protobuf with four fields: data hash, data, error code and
 * error message. Decode loops over tags until the end marker and keeps unrecognized tags as
 * unknown fields. Both encoders skip fields that hold their defaults and copy the unknown fields
 * through. encodedSize skips the same fields, so the size it reports matches the bytes written.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

class SignOutputAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: PreSigningOutput?,
) : ProtoAdapter<PreSigningOutput>(fieldEncoding, type, null, syntax, identity) {
    /**
     * Fields start at proto3 defaults, so an absent tag leaves empty bytes, OK or an empty string.
     */
    override fun decode(reader: ProtoReader): PreSigningOutput {
        var dataHash = ByteString.EMPTY
        var data = ByteString.EMPTY
        var error: ErrorCode2 = ErrorCode2.OK
        var errorMessage = ""
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> dataHash = ProtoAdapter.BYTES.decode(reader)
                2 -> data = ProtoAdapter.BYTES.decode(reader)
                3 -> error = try {
                    ErrorCode2.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // An error number with no ErrorCode2 constant is kept as a varint unknown
                    // field, and continue leaves error at its previous value.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    continue
                }
                4 -> errorMessage = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Unknown fields gathered since beginMessage are attached so that a later encode writes
        // them back.
        return PreSigningOutput(dataHash, data, error, errorMessage, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: PreSigningOutput) {
        if (value.dataHash != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.dataHash)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeWithTag(writer, 3, value.error)
        if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errorMessage)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(reverseWriter: ReverseProtoWriter, value: PreSigningOutput) {
        // The reverse writer fills from the end, so writing unknown fields first and then tags 4
        // down to 1 gives the same byte order as the forward encoder.
        reverseWriter.writeBytes(value.unknownFields)
        if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(reverseWriter, 4, value.errorMessage)
        if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeWithTag(reverseWriter, 3, value.error)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(reverseWriter, 2, value.data)
        if (value.dataHash != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(reverseWriter, 1, value.dataHash)
    }

    /**
     * Must agree with encode; for example, a 3-byte data hash adds 5: one tag byte, one length
     * byte and three data bytes.
     */
    override fun encodedSize(value: PreSigningOutput): Int {
        var size = value.unknownFields.size
        if (value.dataHash != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.dataHash)
        if (value.data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
        if (value.error != ErrorCode2.OK) size += ErrorCode2.ADAPTER.encodedSizeWithTag(3, value.error)
        if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.errorMessage)
        return size
    }

    /**
     * Keeps every field but drops the unknown fields.
     */
    override fun redact(value: PreSigningOutput): PreSigningOutput = PreSigningOutput(value.dataHash, value.data, value.error, value.errorMessage, ByteString.EMPTY)
}
