/*
 * Wire protobuf adapter for RawMessage. Field 1 is a repeated PubkeySignature, field 2 a
 * MessageLegacy and field 3 a MessageV0, and unknown fields are kept. decode accepts the fields in
 * any order. The forward and reverse writers emit the same fields in mirrored order, and
 * encodedSize adds up the same parts.
 */
package unnamed;
import kotlin.reflect.KClass;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;

import java.util.ArrayList;

public final class ListPayloadSerializer extends ProtoAdapter {
    public ListPayloadSerializer(int encoding, KClass type, int syntax, Object identity) {
        super(encoding, type, syntax, identity);
    }

    @Override
    public final Object decode(ProtoReader reader) {
        // The repeated list is created before the message starts, so each tag-1 entry can be
        // appended as it arrives.
        ArrayList signatures = StringUtils2.newRepeatedList(reader);
        long token = reader.beginMessage();
        Object v0 = null;
        Object legacy = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                // Tag −1 marks the end of the message, and endMessage returns the unknown fields
                // collected on the way.
                return new RawMessage(signatures, (MessageLegacy) legacy, (MessageV0) v0, reader.endMessage(token));
            }
            if (tag == 1) {
                signatures.add(PubkeySignature.ADAPTER.decode(reader));
            } else if (tag == 2) {
                // If field 2 or 3 appears more than once, the last value decoded is kept.
                legacy = MessageLegacy.ADAPTER.decode(reader);
            } else if (tag != 3) {
                // Unrecognised tags are skipped, and their bytes are kept as unknown fields.
                reader.skipField(tag);
            } else {
                v0 = MessageV0.DESCRIPTOR.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) {
        RawMessage rawMessage = (RawMessage) obj;
        PubkeySignature.ADAPTER.asRepeated().encodeWithTag(writer, 1, rawMessage.signatures);
        MessageLegacy.ADAPTER.encodeWithTag(writer, 2, rawMessage.legacy);
        MessageV0.DESCRIPTOR.encodeWithTag(writer, 3, rawMessage.v0);
        // Unknown fields are written last, after the known fields.
        writer.writeBytes(rawMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) {
        RawMessage rawMessage = (RawMessage) obj;
        // ReverseProtoWriter builds output from back to front, so writing unknown fields first
        // here puts them last, matching the forward encoder.
        writer.writeBytes(rawMessage.unknownFields());
        MessageV0.DESCRIPTOR.encodeWithTag(writer, 3, rawMessage.v0);
        MessageLegacy.ADAPTER.encodeWithTag(writer, 2, rawMessage.legacy);
        PubkeySignature.ADAPTER.asRepeated().encodeWithTag(writer, 1, rawMessage.signatures);
    }

    @Override
    public final int encodedSize(Object obj) {
        RawMessage rawMessage = (RawMessage) obj;
        // The size must cover exactly what encode writes: the three tagged fields plus the raw
        // unknown-field bytes.
        return MessageV0.DESCRIPTOR.encodedSizeWithTag(3, rawMessage.v0) + MessageLegacy.ADAPTER.encodedSizeWithTag(2, rawMessage.legacy) + PubkeySignature.ADAPTER.asRepeated().encodedSizeWithTag(1, rawMessage.signatures) + rawMessage.unknownFields().size();
    }
}
