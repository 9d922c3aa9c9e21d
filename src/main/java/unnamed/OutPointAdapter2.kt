/*
 * Converts OutPoint2 values to and from protobuf wire format through Wire's ProtoAdapter, with
 * field 1 as the hash bytes and field 2 as the vout uint32. decode reads tags until the end of the
 * message and keeps any unrecognised fields. Both encode overloads and encodedSize skip a field
 * that holds its default (empty hash, zero vout), so the size they report matches the bytes they
 * write. redact returns a copy with the unknown fields removed.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoAdapter
import okio.ByteString

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

class OutPointAdapter2(fieldNumber: FieldEncoding, messageType: KClass<*>, label: Syntax, defaultValue: Any?) : ProtoAdapter<OutPoint2>(fieldNumber, messageType, null, label, defaultValue as OutPoint2?) {
    override fun decode(reader: ProtoReader): OutPoint2 {
        var hash = ByteString.EMPTY
        val token = reader.beginMessage()
        var voutIndex = 0
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            // Tag 1 reads the hash and tag 2 the vout; any other tag is kept as an unknown field,
            // and a repeated tag overwrites the earlier value.
            if (tag != 1) {
                if (tag != 2) {
                    reader.readUnknownField(tag)
                } else {
                    voutIndex = reader.readVarint32()
                }
            } else {
                hash = ProtoAdapter.BYTES.decode(reader)
            }
        }
        // endMessageAndGetUnknownFields needs the token from beginMessage to close this message;
        // fields that are never seen keep their defaults of EMPTY and 0.
        return OutPoint2(hash, voutIndex, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: OutPoint2) {
        val outPoint = value
        if (outPoint.hash != ByteString.EMPTY) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, outPoint.hash)
        }
        if (outPoint.vout != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, outPoint.vout)
        }
        // Unknown fields go after the known ones, so fields this adapter does not recognise
        // survive a decode and encode round trip.
        writer.writeBytes(outPoint.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: OutPoint2) {
        val outPoint = value
        val unknownFields = outPoint.unknownFields
        val byteString = outPoint.hash
        // ReverseProtoWriter builds output from back to front, so writing unknown fields first and
        // hash last gives the same byte order as the forward encode.
        writer.writeBytes(unknownFields)
        if (outPoint.vout != 0) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, outPoint.vout)
        }
        if (byteString != ByteString.EMPTY) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, byteString)
        }
    }

    override fun encodedSize(value: OutPoint2): Int {
        val outPoint = value
        var size = outPoint.unknownFields.size
        if (outPoint.hash != ByteString.EMPTY) {
            size += ProtoAdapter.BYTES.encodedSizeWithTag(1, outPoint.hash)
        }
        // A vout of 0 adds nothing here, which matches encode because encode leaves that field
        // out.
        return if (outPoint.vout != 0) Caip2Utils.plusSizeWithTag(outPoint.vout, ProtoAdapter.UINT32, 2, size) else size
    }

    override fun redact(value: OutPoint2): OutPoint2 = OutPoint2(value.hash, value.vout, ByteString.EMPTY)
}
