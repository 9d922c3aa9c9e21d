/*
 * Converts ItemType values to and from plain strings through the standard string serializer, so
 * each type is stored as its key string and reports the string descriptor. Decoding looks the key
 * up among the known types and falls back to ItemType.unknown.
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

public final class KnownTypeSerializer implements KSerializer {
    public static final KnownTypeSerializer INSTANCE = new KnownTypeSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    static {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Reusing the string descriptor makes encoders treat this type as an ordinary string
        // field.
        DESCRIPTOR = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String key = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // A linear scan over VALUES in which the first entry whose key equals the decoded string
        // wins; running out of entries leaves next as null.
        Iterator it = ItemType.VALUES.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((ItemType) next).key.equals(key));
        ItemType itemType = (ItemType) next;
        // An unmatched key, such as one added by a newer sender, decodes to unknown rather than
        // failing.
        if (itemType == null) {
            return ItemType.unknown;
        }
        return itemType;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes only the key string. A null encoder or value throws NullPointerException.
        ItemType value2 = (ItemType) value;
        encoder.getClass();
        value2.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, value2.key);
    }
}
