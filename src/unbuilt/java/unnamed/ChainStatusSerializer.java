/*
 * Converts ChainStatus values to and from plain strings for kotlinx.serialization. Encoding writes
 * the value's serialName through the built-in string serializer. Decoding reads a string and
 * searches ChainStatus.entries in order for a matching serialName. A string that matches no entry
 * decodes as ChainStatus.unknown instead of failing. The descriptor is the string serializer's
 * own, so the encoded form is a primitive string.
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

public final class ChainStatusSerializer implements KSerializer {

    /**
     * One shared instance; the serializer keeps no per-call state.
     */
    public final static ChainStatusSerializer INSTANCE = new ChainStatusSerializer();

    public final static SerialDescriptor DESCRIPTOR;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        DESCRIPTOR = StringSerializer.DESCRIPTOR;
    }

    @Override  public Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String name = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // Linear search in entries order; if two entries shared a serialName, the earlier one
        // would win.
        Iterator<?> values = ChainStatus.entries.iterator();
        Object value = null;
        while (values.hasNext()) {
            ChainStatus item = (ChainStatus)values.next();
            if (item.serialName.equals(name)) {
                value = item;
                break;
            }
        }
        // Any name that matches no serialName maps to unknown instead of raising an error.
        if (value == null) {
            return ChainStatus.unknown;
        } else {
            return value;
        }
    }

    @Override  public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override  public void serialize(Encoder encoder, Object obj) {
        ChainStatus value = (ChainStatus) obj;
        // These checks throw NullPointerException for a null encoder or value before anything is
        // written.
        encoder.getClass();
        value.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, value.serialName);
    }
}
