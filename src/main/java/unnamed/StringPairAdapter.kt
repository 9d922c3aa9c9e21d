/*
 * Converts PubkeySignature to and from protobuf wire format through Wire, with pubkey as string
 * field 1 and signature as string field 2. decode builds a value from a reader. The forward
 * encoder, the reverse encoder and encodedSize must skip and write the same fields, so the size it
 * reports matches the bytes either encoder emits.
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

class StringPairAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: PubkeySignature?,
) : ProtoAdapter<PubkeySignature>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): PubkeySignature {
        // Both fields start empty, so a message that lacks a tag decodes to an empty string rather
        // than null.
        var pubkey = ""
        var signature = ""
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> pubkey = ProtoAdapter.STRING.decode(reader)
                2 -> signature = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return PubkeySignature(pubkey, signature, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: PubkeySignature) {
        // Empty strings are left out, following proto3 defaults; decode turns a missing field back
        // into an empty string.
        if (value.pubkey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pubkey)
        if (value.signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signature)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: PubkeySignature) {
        // The reverse writer prepends, so writing unknown fields, then 2, then 1 gives the same
        // byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signature)
        if (value.pubkey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pubkey)
    }

    override fun encodedSize(value: PubkeySignature): Int {
        var size = value.unknownFields.size
        // For example, pubkey "ab" adds 4 bytes: one tag byte, one length byte and two data bytes.
        if (value.pubkey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pubkey)
        if (value.signature != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.signature)
        return size
    }

    /**
     * Keeps both strings and drops only the unknown fields.
     */
    override fun redact(value: PubkeySignature): PubkeySignature = PubkeySignature(value.pubkey, value.signature, ByteString.EMPTY)
}
