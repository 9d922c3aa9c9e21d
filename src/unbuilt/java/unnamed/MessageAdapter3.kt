package unnamed
import com.squareup.wire.ProtoWriter
import okio.ByteString

import kotlin.reflect.KClass

class MessageAdapter3(encoding: Int, type: KClass<*>, syntax: Int, identity: Any?) :
    MessageCodec(encoding, type, syntax, identity) {
    /**
     * Tag -1 ends the message; fields never seen keep their defaults, and unread fields come back
     * as unknown fields.
     */
    override fun decode(reader: TagReader): SigningOutput4 {
        var encoded = ""
        var hash: ByteString = ByteString.EMPTY
        var error: ErrorCode2 = ErrorCode2.OK
        var errorMessage = ""
        val token = reader.beginMessage()

        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                val unknownFields = reader.endMessage(token)
                return SigningOutput4(encoded, hash, error, errorMessage, unknownFields)
            }
            when (tag) {
                1 -> encoded = STRING.decode(reader)
                2 -> hash = BYTES.decode(reader)
                3 -> try {
                    error = ErrorCode2.ADAPTER.decode(reader)
                } catch (e: ProtoException) {
                    // Unknown enum values are kept as varint unknown fields
                    reader.addVarint(tag, 1, e.value.toLong())
                }

                4 -> errorMessage = STRING.decode(reader)
                else -> reader.skipField(tag)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: Any?) {
        (value as SigningOutput4).let {
            // Fields equal to their defaults are omitted, so an all-default message writes only
            // its unknown fields.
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
            writer.writeMessage(it.unknownFields())
        }
    }

    /**
     * Reverse writing emits fields last to first, unknown bytes before tag 4. The final buffer
     * then reads tags 1 to 4 followed by unknown fields, the same as encode.
     */
    override fun encodeReverse(writer: ReverseTagWriter, value: Any?) {
        (value as SigningOutput4).let {
            val unknownFields = it.unknownFields()
            val encoded = it.encoded
            val hash = it.hash
            writer.writeBytes(unknownFields)
            if (it.errorMessage != "") {
                STRING.encodeReverseWithTag(writer, 4, it.errorMessage)
            }
            if (it.error != ErrorCode2.OK) {
                ErrorCode2.ADAPTER.encodeReverseWithTag(writer, 3, it.error)
            }
            if (hash != ByteString.EMPTY) {
                BYTES.encodeReverseWithTag(writer, 2, hash)
            }
            if (encoded != "") {
                STRING.encodeReverseWithTag(writer, 1, encoded)
            }
        }
    }

    /**
     * Must agree with encode. Skipped defaults add zero bytes, and unknown fields count at their
     * raw byte size.
     */
    override fun encodedSize(value: Any?): Int {
        (value as SigningOutput4).let {
            val unknownFields = it.unknownFields()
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

}
