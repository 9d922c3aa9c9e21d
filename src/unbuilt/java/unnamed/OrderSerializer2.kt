/*
 * Converts SigningInput2 to and from protobuf wire bytes with Wire. The message holds an optional
 * nested OrderedTransaction under tag 1, bytes under tag 2 and a string under tag 4, and unknown
 * fields are passed through. Each field is skipped when it is null or empty, so encodedSize must
 * count exactly what the two encode methods write.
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

class OrderSerializer2(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: SigningInput2?,
) : ProtoAdapter<SigningInput2>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: SigningInput2): Int {
        var size = value.unknownFields.size
        val transaction = value.transaction
        if (transaction != null)
            // The nested message is sized through its own adapter, and encodedSizeWithTag includes
            // the tag and the length prefix of the embedded message.
            size += OrderedTransaction.ADAPTER.encodedSizeWithTag(1, transaction)
        if (value.privateKey != ByteString.EMPTY)
            size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.privateKey)
        if (value.rawJson != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rawJson)
        return size
    }

    override fun encode(writer: ProtoWriter, value: SigningInput2) {
        val transaction = value.transaction
        if (transaction != null)
            OrderedTransaction.ADAPTER.encodeWithTag(writer, 1, transaction)
        if (value.privateKey != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.privateKey)
        if (value.rawJson != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rawJson)
        writer.writeBytes(value.unknownFields)
    }

    // Fields are written in reverse order for the reverse writer.
    override fun encode(writer: ReverseProtoWriter, value: SigningInput2) {
        // The reverse writer fills its buffer from the end, so unknown fields come first here and
        // tag 1 comes last, which gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.rawJson != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rawJson)
        if (value.privateKey != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.privateKey)
        val transaction = value.transaction
        if (transaction != null)
            OrderedTransaction.ADAPTER.encodeWithTag(writer, 1, transaction)
    }

    override fun decode(reader: ProtoReader): SigningInput2 {
        var transaction: OrderedTransaction? = null
        var privateKey: ByteString = ByteString.EMPTY
        var rawJson: String = ""
        // Tag 3, which this adapter never writes, ends up among the unknown fields like any other
        // unlisted tag; if a listed tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> transaction = OrderedTransaction.ADAPTER.decode(reader)
                2 -> privateKey = ProtoAdapter.BYTES.decode(reader)
                4 -> rawJson = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Fields missing from the input keep their defaults: a null transaction, empty bytes and
        // an empty string.
        return SigningInput2(transaction, privateKey, rawJson, unknownFields)
    }

    override fun redact(value: SigningInput2): SigningInput2 {
        return value.copy(
            unknownFields = ByteString.EMPTY
        )
    }
}
