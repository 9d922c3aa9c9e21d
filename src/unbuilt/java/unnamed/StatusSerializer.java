/*
 * Writes a Status as its serialName string and reads one back by matching that string against
 * Status.entries. It reuses the built-in string serializer's descriptor, so the format sees a
 * plain string.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;

public final class StatusSerializer implements KSerializer {
    public static final StatusSerializer INSTANCE = new StatusSerializer();
    public static final SerialDescriptor descriptor;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        descriptor = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String serialName = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // A linear search in entry order. The first entry whose serialName equals the decoded text
        // wins, so duplicate names resolve to the earliest entry.
        Iterator iterator = Status.entries.iterator();
        Object match;
        do {
            // When the entries run out with no match, match is left null.
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((Status) match).serialName.equals(serialName));
        Status status = (Status) match;
        // unrecognized names map to the unknown status
        if (status == null) {
            return Status.unknown;
        }
        return status;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Status status = (Status) value;
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // A Status decodes back to itself only if it is the first entry with that serialName. Any
        // unmatched string decodes to Status.unknown.
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, status.serialName);
    }
}
