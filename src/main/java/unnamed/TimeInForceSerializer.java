/*
 * Serializes TimeInForce values as plain strings. serialize writes an entry's value field, and
 * deserialize maps a string back to the first entry whose value equals it. A string that no entry
 * holds does not fail; it decodes to TimeInForce.unknown. The descriptor is the built-in string
 * descriptor, so formats treat the field as a primitive string.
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

public final class TimeInForceSerializer implements KSerializer {
    public static final TimeInForceSerializer INSTANCE = new TimeInForceSerializer();
    public static final SerialDescriptor descriptor;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        descriptor = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String value = decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // Linear search over all entries in order; if nothing matches, the loop ends with match
        // set to null. Example: a value held by no entry walks every entry and falls through to
        // unknown.
        Iterator iterator = TimeInForce.entries.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((TimeInForce) match).value.equals(value));
        TimeInForce timeInForce = (TimeInForce) match;
        if (timeInForce == null) {
            return TimeInForce.unknown;
        }
        return timeInForce;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimeInForce timeInForce = (TimeInForce) value;
        // These getClass calls throw NullPointerException for a null encoder or value before
        // anything is written.
        encoder.getClass();
        timeInForce.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, timeInForce.value);
    }
}
