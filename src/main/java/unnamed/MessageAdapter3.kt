/*
 * Wire adapter that reads and writes SigningOutput4 in proto3 form: tag 1 is the encoded string,
 * tag 2 the hash bytes, tag 3 the ErrorCode2 error and tag 4 the error message. decode starts from
 * the proto3 defaults and overwrites a field each time its tag appears, keeping any other tag as
 * an unknown field. Both encode methods and encodedSize skip fields equal to their default, and
 * encodedSize must add up to exactly the bytes encode writes.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoWriter
import okio.ByteString

import kotlin.reflect.KClass

class MessageAdapter3(encoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: Any?) :
    ProtoAdapter<SigningOutput4>(encoding, type, null, syntax, identity as SigningOutput4?) {
    override fun decode(reader: ProtoReader): SigningOutput4 {
        var encoded = ""
        var hash: ByteString = ByteString.EMPTY
        var error: ErrorCode2 = ErrorCode2.OK
        var errorMessage = ""
        // The token must be given back to endMessageAndGetUnknownFields to close this message.
        val token = reader.beginMessage()

        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once the message is exhausted; only then is the result built.
            if (tag == -1) {
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SigningOutput4(encoded, hash, error, errorMessage, unknownFields)
            }
            when (tag) {
                1 -> encoded = STRING.decode(reader)
                2 -> hash = BYTES.decode(reader)
                // If the number is not a known ErrorCode2, error keeps its earlier value, which is
                // OK unless tag 3 came before.
                3 -> try {
                    error = ErrorCode2.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Unknown enum values are kept as varint unknown fields
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }

                4 -> errorMessage = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: SigningOutput4) {
        value.let {
            // Known fields go out in tag order, followed by the unknown fields.
            if (it.encoded != "") {
                STRING.encodeWithTag(writer, 1, it.encoded)
            }
            if (it.hash != ByteString.EMPTY) {
                BYTES.encodeWithTag(writer, 2, it.hash)
            }
            if (it.error != ErrorCode2.OK) {
                ErrorCode2.ADAPTER.encodeWithTag(writer, 3, it.error)
            }
            if (it.errorMessage != "") {
                STRING.encodeWithTag(writer, 4, it.errorMessage)
            }
            writer.writeBytes(it.unknownFields)
        }
    }

    override fun encode(writer: ReverseProtoWriter, value: SigningOutput4) {
        value.let {
            val unknownFields = it.unknownFields
            val encoded = it.encoded
            val hash = it.hash
            // ReverseProtoWriter builds output from the end, so writing unknown fields first and
            // tags from 4 down to 1 yields the same byte order as the forward encode.
            writer.writeBytes(unknownFields)
            if (it.errorMessage != "") {
                STRING.encodeWithTag(writer, 4, it.errorMessage)
            }
            if (it.error != ErrorCode2.OK) {
                ErrorCode2.ADAPTER.encodeWithTag(writer, 3, it.error)
            }
            if (hash != ByteString.EMPTY) {
                BYTES.encodeWithTag(writer, 2, hash)
            }
            if (encoded != "") {
                STRING.encodeWithTag(writer, 1, encoded)
            }
        }
    }

    override fun encodedSize(value: SigningOutput4): Int {
        value.let {
            val unknownFields = it.unknownFields
            // For example, with only encoded set to "ab", size is the unknown bytes plus 1 tag
            // byte, 1 length byte and 2 data bytes.
            var size = unknownFields.size
            val encoded = it.encoded
            val hash = it.hash
            val error = it.error
            val errorMessage = it.errorMessage
            if (encoded != "") {
                size += STRING.encodedSizeWithTag(1, encoded)
            }
            if (hash != ByteString.EMPTY) {
                size += BYTES.encodedSizeWithTag(2, hash)
            }
            if (error != ErrorCode2.OK) {
                size += ErrorCode2.ADAPTER.encodedSizeWithTag(3, error)
            }
            return if (errorMessage != "") {
                size + STRING.encodedSizeWithTag(4, errorMessage)
            } else {
                size
            }
        }
    }

    /**
     * Only unknown fields are dropped; every known field, the hash included, is copied unchanged.
     */
    override fun redact(value: SigningOutput4): SigningOutput4 = SigningOutput4(value.encoded, value.hash, value.error, value.errorMessage, ByteString.EMPTY)
}
