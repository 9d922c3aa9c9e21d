/*
 * Reads and writes AccessRequest in protobuf wire form, keeping tags it does not know as unknown
 * fields so they go back out on encode.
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

/** Wire adapter of [AccessRequest] (an access list entry): 1 address, 2 stored_keys (repeated string). */
class MessageSerializer(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: AccessRequest?,
) : ProtoAdapter<AccessRequest>(fieldEncoding, type, null, syntax, identity) {
    @Suppress("UNCHECKED_CAST")
    private val AccessRequest.keys: List<String> get() = storedKeys as List<String>

    override fun encodedSize(value: AccessRequest): Int {
        var size = value.unknownFields.size
        // An empty address is the proto3 default and is left out of both size and encoding, so
        // both must test it the same way.
        if (value.address != "") size += STRING.encodedSizeWithTag(1, value.address)
        // Each key costs its tag, its length and its bytes: keys ["a"] with no address give 1 + 1
        // + 1 = 3, plus the unknown fields' size.
        return size + STRING.asRepeated().encodedSizeWithTag(2, value.keys)
    }

    override fun encode(writer: ProtoWriter, value: AccessRequest) {
        if (value.address != "") STRING.encodeWithTag(writer, 1, value.address)
        STRING.asRepeated().encodeWithTag(writer, 2, value.keys)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer builds the message from its end, so the fields go in the opposite order
     * to encode above and the bytes come out the same.
     */
    override fun encode(writer: ReverseProtoWriter, value: AccessRequest) {
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 2, value.keys)
        if (value.address != "") STRING.encodeWithTag(writer, 1, value.address)
    }

    override fun decode(reader: ProtoReader): AccessRequest {
        var address = ""
        val storedKeys = ArrayList<String>()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> address = STRING.decode(reader)
                // Each tag-2 record appends one key, while a repeated tag 1 keeps the last address
                // read.
                2 -> storedKeys.add(STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return AccessRequest(unknownFields, address, storedKeys)
    }

    /**
     * Drops unknown fields and gives the copy its own key list.
     */
    override fun redact(value: AccessRequest): AccessRequest =
        AccessRequest(ByteString.EMPTY, value.address, ArrayList(value.storedKeys))
}
