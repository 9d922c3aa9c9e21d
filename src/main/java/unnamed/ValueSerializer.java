/*
 * Serializer that stores a Platform as the plain string in its value field, reusing String's
 * descriptor so formats treat it as a primitive string. Writing encodes that string; reading maps
 * a decoded string back to a constant.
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

public final class ValueSerializer implements KSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();
    public static final SerialDescriptor descriptor;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        descriptor = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        final String value = decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        Iterator it = Platform.entries.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((Platform) next).value.equals(value));
        Platform platform = (Platform) next;
        // values this build does not know fall back to unknown
        return platform == null ? Platform.unknown : platform;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Platform platform = (Platform) value;
        encoder.getClass();
        // getClass on a null encoder or platform throws NullPointerException before anything is
        // written.
        platform.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, platform.value);
    }
}
