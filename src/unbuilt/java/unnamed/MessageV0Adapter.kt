/*
 * Wire ProtoAdapter for MessageV0, mapping header to tag 1, repeated account keys to 2, recent
 * blockhash to 3, repeated instructions to 4 and repeated address table lookups to 5. decode reads
 * tags until the reader reports the end and keeps unrecognised fields as unknownFields. The
 * forward encode, the reverse encode and encodedSize must agree on field order, omission rules and
 * sizes. A message decoded and then encoded therefore keeps its unknown fields.
 */
package unnamed
import kotlin.reflect.KClass
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

/**
 * The identity argument is cast to MessageV0? and passed on as the adapter's identity value, with
 * a null type URL.
 */
class MessageV0Adapter(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax, identity: Any?) :
    ProtoAdapter<MessageV0>(fieldEncoding, type, null, syntax, identity as MessageV0?) {
    public override fun decode(reader: ProtoReader): MessageV0 {
        val accountKeys = mutableListOf<String>();
        val instructions = mutableListOf<Instruction>();
        val addressTableLookups = mutableListOf<MessageAddressTableLookup>();
        // The token must be handed back to endMessageAndGetUnknownFields so that the reader closes
        // this nested message.
        val token: Long = reader.beginMessage();
        // A missing tag 1 leaves header null and a missing tag 3 leaves the default blockhash, and
        // encode omits both in those states.
        var header: MessageHeader? = null;
        var recentBlockhash: String = "";
        while (true) {
            val tag: Int = reader.nextTag();
            if (tag == -1) {
                break;
            }
            when (tag) {
                // Repeated tag 1 or tag 3 fields overwrite earlier ones, so the last occurrence
                // wins; no merging takes place.
                1 -> header = MessageHeader.ADAPTER.decode(reader)
                // Each tag 2 occurrence appends one key, keeping wire order.
                2 -> accountKeys.add(ProtoAdapter.STRING.decode(reader))
                3 -> recentBlockhash = ProtoAdapter.STRING.decode(reader)
                4 -> instructions.add(Instruction.ADAPTER.decode(reader))
                5 -> addressTableLookups.add(MessageAddressTableLookup.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields: ByteString = reader.endMessageAndGetUnknownFields(token);
        return MessageV0(header, accountKeys, recentBlockhash, instructions, addressTableLookups, unknownFields);
    }

    public override fun encode(writer: ProtoWriter, value: MessageV0) {
        val header: MessageHeader? = value.header;
        val recentBlockhash: String = value.recentBlockhash;
        if (header != null) {
            MessageHeader.ADAPTER.encodeWithTag(writer, 1, header);
        }
        // A repeated adapter writes nothing for an empty list.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.accountKeys);
        if (recentBlockhash != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, recentBlockhash);
        }
        Instruction.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.instructions);
        MessageAddressTableLookup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.addressTableLookups);
        // Unknown fields are appended after all known fields.
        writer.writeBytes(value.unknownFields);
    }

    /**
     * ReverseProtoWriter builds output from the back, so fields are written in reverse. The final
     * bytes then match the forward encode: header first, unknown fields last.
     */
    public override fun encode(writer: ReverseProtoWriter, value: MessageV0) {
        writer.writeBytes(value.unknownFields);
        MessageAddressTableLookup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.addressTableLookups);
        Instruction.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.instructions);
        val recentBlockhash: String = value.recentBlockhash;
        if (recentBlockhash != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, recentBlockhash);
        }
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.accountKeys);
        val header: MessageHeader? = value.header;
        if (header != null) {
            MessageHeader.ADAPTER.encodeWithTag(writer, 1, header);
        }
    }

    /**
     * Mirrors encode exactly: unknown bytes once, plus each field under the same omission rules.
     */
    public override fun encodedSize(value: MessageV0): Int {
        val unknownSize: Int = value.unknownFields.size;
        val recentBlockhash: String = value.recentBlockhash;
        var size: Int = unknownSize;
        val header: MessageHeader? = value.header;
        if (header != null) {
            size += MessageHeader.ADAPTER.encodedSizeWithTag(1, header);
        }
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.accountKeys);
        if (recentBlockhash != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, recentBlockhash);
        }
        size += Instruction.ADAPTER.asRepeated().encodedSizeWithTag(4, value.instructions);
        return size + MessageAddressTableLookup.ADAPTER.asRepeated().encodedSizeWithTag(5, value.addressTableLookups);
    }
}
