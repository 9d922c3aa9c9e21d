/*
 * Serializes Status as the plain string in its value field, using the built-in String serializer
 * and its descriptor. Decoding scans Status.ALL for the first entry whose value equals the string
 * and falls back to Status.unknown when none matches.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;

public final class StatusSerializer2 implements KSerializer {
    public static final StatusSerializer2 INSTANCE = new StatusSerializer2();
    public static final SerialDescriptor descriptor;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        descriptor = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Status status;
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String id = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // This is a linear search in ALL order, so if two entries shared a value the earlier one
        // would win. For example, a string that matches no entry leaves status null and returns
        // Status.unknown.
        Iterator it = Status.ALL.iterator();
        while (true) {
            if (it.hasNext()) {
                status = (Status) it.next();
                if (status.value.equals(id)) {
                    break;
                }
            } else {
                status = null;
                break;
            }
        }
        return status == null ? Status.unknown : status;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Status status = (Status) obj;
        // Both calls throw on a null encoder or status before anything is written.
        encoder.getClass();
        status.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, status.value);
    }
}
