/*
 * Maps MarginMode to and from its plain string value for kotlinx.serialization: serialize writes
 * the mode's value, and deserialize reads a string and looks it up among MarginMode.ENTRIES.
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

public final class MarginModeSerializer implements KSerializer {
    public static final MarginModeSerializer INSTANCE = new MarginModeSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String stringValue = decoder.decodeSerializableValue(StringSerializer.INSTANCE);

        Object marginMode = null;
        Iterator iterator = MarginMode.ENTRIES.iterator();

        // Linear scan in ENTRIES order; the first mode whose value equals the decoded string wins,
        // so duplicate values resolve to the earlier entry.
        while (iterator.hasNext()) {
            Object mode = iterator.next();

            if (((MarginMode) mode).value.equals(stringValue)) {
                marginMode = mode;
                break;
            }
        }

        MarginMode modeEnum = (MarginMode) marginMode;
        // Unrecognised strings do not fail: a decoded string that matches no entry yields
        // MarginMode.unknown.
        if (modeEnum == null) {
            return MarginMode.unknown;
        }

        return modeEnum;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MarginMode marginMode = (MarginMode) value;

        // These getClass calls throw NullPointerException on a null encoder or value before
        // anything is written.
        encoder.getClass();
        marginMode.getClass();

        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String beginValue = marginMode.value;

        encoder.encodeSerializableValue(StringSerializer.INSTANCE, beginValue);
    }

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // The descriptor is the built-in String descriptor, so this type appears as a primitive
        // string in any schema.
        DESCRIPTOR = StringSerializer.INSTANCE.getDescriptor();
    }
}
