/*
 * Serializes SigningOutput3 with Wire as five fields: encoded (1), the ErrorCode2 error (2),
 * errorMessage (3), unsignedTx (4) and repeated PubkeySignature signatures (5). Scalars equal to
 * their default, an empty string or ErrorCode2.OK, are skipped in both encodedSize and encode.
 * This keeps the computed size consistent with the bytes written. decode starts from those
 * defaults, and unknown fields read there are kept and written back on encode. The forward and
 * reverse encoders emit the same fields in the same final order.
 */
package unnamed
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

internal class SigningOutputAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?
) : ProtoAdapter<SigningOutput3>(fieldEncoding, type, null, syntax, identity as SigningOutput3?) {

    /**
     * Size is the unknown-field bytes, plus each non-default scalar's tagged size, plus the tagged
     * size of the signature list. It must match what encode writes.
     */
    override fun encodedSize(data: SigningOutput3): Int {
        val encoded = data.encoded
        val errorMessage = data.errorMessage
        val unsignedTx = data.unsignedTx
        var size = data.unknownFields.size
        if (encoded != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, encoded)
        }
        if (data.error != ErrorCode2.OK) {
            size += ErrorCode2.ADAPTER.encodedSizeWithTag(2, data.error)
        }
        if (errorMessage != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, errorMessage)
        }
        if (unsignedTx != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, unsignedTx)
        }
        return PubkeySignature.ADAPTER.asRepeated().encodedSizeWithTag(5, data.signatures) + size
    }

    /**
     * Reads tags until -1, keeping the last value seen for each scalar tag and appending every
     * tag-5 signature.
     */
    override fun decode(reader: ProtoReader): SigningOutput3 {
        var i = ErrorCode2.OK
        val storage = ArrayList<PubkeySignature>()
        val curTag = reader.beginMessage()
        var str = ""
        var str2 = ""
        var str3 = ""
        while (true) {
            val curTag2 = reader.nextTag()
            when (curTag2) {
                -1 -> {
                    val letter = reader.endMessageAndGetUnknownFields(curTag)
                    // Positional arguments: str is encoded, i is error, str2 is errorMessage, str3
                    // is unsignedTx.
                    return SigningOutput3(str, i, str2, str3, storage, letter)
                }
                1 -> {
                    str = ProtoAdapter.STRING.decode(reader)
                }
                2 -> {
                    try {
                        // An enum number not known to ErrorCode2 leaves error unchanged. The raw
                        // value is stored as an unknown varint field, so it is re-emitted on
                        // encode.
                        i = ErrorCode2.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(curTag2, FieldEncoding.VARINT, e.value.toLong())
                    }
                }
                3 -> {
                    str2 = ProtoAdapter.STRING.decode(reader)
                }
                4 -> {
                    str3 = ProtoAdapter.STRING.decode(reader)
                }
                5 -> {
                    storage.add(PubkeySignature.ADAPTER.decode(reader))
                }
                else -> {
                    // Unrecognized tags are captured into the unknown fields returned at end of
                    // message.
                    reader.readUnknownField(curTag2)
                }
            }
        }
    }

    /**
     * Writes fields in ascending tag order, then appends the preserved unknown-field bytes last.
     */
    override fun encode(writer: ProtoWriter, data: SigningOutput3) {
        val i = data.encoded
        val str = data.unsignedTx
        val str2 = data.errorMessage
        if (i != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, i)
        }
        if (data.error != ErrorCode2.OK) {
            ErrorCode2.ADAPTER.encodeWithTag(writer, 2, data.error)
        }
        if (str2 != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, str2)
        }
        if (str != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, str)
        }
        PubkeySignature.ADAPTER.asRepeated().encodeWithTag(writer, 5, data.signatures)
        writer.writeBytes(data.unknownFields)
    }

    /**
     * ReverseProtoWriter builds output back to front, so fields are written from last to first.
     * Unknown fields go first here so they end up last in the bytes.
     */
    override fun encode(writer: ReverseProtoWriter, data: SigningOutput3) {
        val str = data.errorMessage
        writer.writeBytes(data.unknownFields)
        PubkeySignature.ADAPTER.asRepeated().encodeWithTag(writer, 5, data.signatures)
        if (data.unsignedTx != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, data.unsignedTx)
        }
        if (str != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, str)
        }
        if (data.error != ErrorCode2.OK) {
            ErrorCode2.ADAPTER.encodeWithTag(writer, 2, data.error)
        }
        if (data.encoded != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, data.encoded)
        }
    }
}
