/*
 * Serializes a StatusType as its string value and reuses the String serializer's descriptor, so
 * the field looks like a plain string. Decoding scans StatusType.entries for an entry with a
 * matching value and falls back to StatusType.unknown when none matches.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Iterator;

public final class StatusTypeSerializer implements KSerializer {
    public static final StatusTypeSerializer INSTANCE = new StatusTypeSerializer();
    public static final SerialDescriptor descriptor;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        descriptor = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String str = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        Iterator iterator = StatusType.entries.iterator();
        Object found;
        // Linear search: found ends as the first entry whose value equals the decoded string, or
        // null once the entries run out.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((StatusType) found).value.equals(str));
        StatusType statusType = (StatusType) found;
        // Unrecognised text such as "foo" decodes to unknown instead of throwing.
        if (statusType == null) {
            return StatusType.unknown;
        }
        return statusType;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StatusType statusType = (StatusType) value;
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Writes only the value string. Reading it back finds the first entry with that value, so
        // entries that share a value cannot be told apart.
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, statusType.value);
    }
}
