/*
 * Converts a two-field protobuf message to and from bytes with Wire, where tag 1 is the public key
 * and tag 2 the signature, both length-delimited bytes. The size method and both encoders skip a
 * field whose bytes are empty and always include the preserved unknown fields, so the three must
 * stay in step.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import unnamed.PublicKeySignature as BytesPair
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass

class PairSerializer(
    encoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : ProtoAdapter<BytesPair>(encoding, type, null, syntax, identity as BytesPair?) {
    /**
     * Example: a 32-byte key, an empty signature and no unknown fields give 1 tag byte + 1 length
     * byte + 32 = 34.
     */
    override fun encodedSize(value: BytesPair): Int {
        var size = value.unknownFields.size
        if (value.public_key != ByteString.EMPTY) {
            size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.public_key)
        }
        if (value.signature != ByteString.EMPTY) {
            return ProtoAdapter.BYTES.encodedSizeWithTag(2, value.signature) + size
        }
        return size
    }

    override fun encode(writer: ProtoWriter, value: BytesPair) {
        if (value.public_key != ByteString.EMPTY) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.public_key)
        }
        if (value.signature != ByteString.EMPTY) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
        }
        // Unknown fields go last, so they survive a decode and re-encode round trip.
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer fills the buffer back to front, so fields go in reverse order
    override fun encode(writer: ReverseProtoWriter, value: BytesPair) {
        writer.writeBytes(value.unknownFields)
        if (value.signature != ByteString.EMPTY) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
        }
        if (value.public_key != ByteString.EMPTY) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.public_key)
        }
    }

    /**
     * Tags may come in any order or repeat; the last value read wins, and an absent field stays
     * empty.
     */
    override fun decode(reader: ProtoReader): BytesPair {
        var k = ByteString.EMPTY
        var v = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> k = ProtoAdapter.BYTES.decode(reader)
                2 -> v = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // The token from beginMessage returns only the unknown fields gathered for this message.
        return BytesPair(k, v, reader.endMessageAndGetUnknownFields(token))
    }

    /**
     * Keeps both byte fields and drops only the unknown fields.
     */
    override fun redact(value: BytesPair): BytesPair = BytesPair(value.public_key, value.signature, ByteString.EMPTY)
}
