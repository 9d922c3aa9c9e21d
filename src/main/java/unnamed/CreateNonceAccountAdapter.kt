/*
 * Converts a nonce-account creation instruction to and from protobuf bytes through Wire.
 * encodedSize and both encode methods test the same default checks, so the size they report
 * matches the bytes written. The forward writer puts known fields before unknown ones. The reverse
 * writer takes them in the opposite order, so both produce the same byte layout. decode starts
 * from the defaults, so an absent field comes back as an empty string, zero or empty bytes, and a
 * repeated tag keeps its last value.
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

/**
 * Wire adapter of [CreateNonceAccountInstruction]: 1 nonce_account (string), 2 rent (uint64),
 * 3 nonce_account_private_key (bytes); defaults are not written.
 */
internal class CreateNonceAccountAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: CreateNonceAccountInstruction?,
) : ProtoAdapter<CreateNonceAccountInstruction>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: CreateNonceAccountInstruction): Int {
        var size = value.unknownFields.size
        if (value.nonceAccount != "") size += STRING.encodedSizeWithTag(1, value.nonceAccount)
        if (value.rent != 0L) size += UINT64.encodedSizeWithTag(2, value.rent)
        if (value.noncePrivateKey != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(3, value.noncePrivateKey)
        return size
    }

    override fun encode(writer: ProtoWriter, value: CreateNonceAccountInstruction) {
        if (value.nonceAccount != "") STRING.encodeWithTag(writer, 1, value.nonceAccount)
        if (value.rent != 0L) UINT64.encodeWithTag(writer, 2, value.rent)
        if (value.noncePrivateKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 3, value.noncePrivateKey)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backward, so unknown fields written first
     * here end up last, and field 1 written last ends up first.
     */
    override fun encode(writer: ReverseProtoWriter, value: CreateNonceAccountInstruction) {
        writer.writeBytes(value.unknownFields)
        if (value.noncePrivateKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 3, value.noncePrivateKey)
        if (value.rent != 0L) UINT64.encodeWithTag(writer, 2, value.rent)
        if (value.nonceAccount != "") STRING.encodeWithTag(writer, 1, value.nonceAccount)
    }

    override fun decode(reader: ProtoReader): CreateNonceAccountInstruction {
        var nonceAccount = ""
        var rent = 0L
        var noncePrivateKey = ByteString.EMPTY
        // forEachTag returns the bytes of every tag sent to readUnknownField, so fields of a newer
        // schema survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> nonceAccount = STRING.decode(reader)
                2 -> rent = UINT64.decode(reader)
                3 -> noncePrivateKey = BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Field order matches the constructor: account, rent, key, unknown fields.
        return CreateNonceAccountInstruction(nonceAccount, rent, noncePrivateKey, unknownFields)
    }

    override fun redact(value: CreateNonceAccountInstruction): CreateNonceAccountInstruction =
        CreateNonceAccountInstruction(value.nonceAccount, value.rent, value.noncePrivateKey, ByteString.EMPTY)
}
