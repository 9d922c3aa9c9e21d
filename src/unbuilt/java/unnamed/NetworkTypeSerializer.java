/*
 * kotlinx serializer that writes a NetworkType as its string value and reads it back by matching
 * that string against the entries. The descriptor is the built-in String one, so formats see a
 * plain string.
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

public final class NetworkTypeSerializer implements KSerializer {
    public static final NetworkTypeSerializer INSTANCE = new NetworkTypeSerializer();

    public static final SerialDescriptor descriptor;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        descriptor = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override   // unnamed.Serializer
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String value = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // Linear scan in entry order: the first entry whose value equals the decoded string wins,
        // and no match, an empty entries list included, leaves candidate null.
        Iterator iterator = NetworkType.entries.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((NetworkType) candidate).value.equals(value));
        NetworkType networkType = (NetworkType) candidate;
        // A string that matches no entry decodes as NetworkType.unknown instead of throwing.
        if (networkType == null) {
            return NetworkType.unknown;
        }
        return networkType;
    }

    @Override   // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override   // unnamed.Serializer
    public final void serialize(Encoder encoder, Object obj) {
        NetworkType networkType = (NetworkType) obj;
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Only the value string is written, so an entry reads back as itself only when no earlier
        // entry shares its value.
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, networkType.value);
    }
}
