package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Iterator;

public final class KnownTypeSerializer implements KSerializer {
    public static final KnownTypeSerializer INSTANCE = new KnownTypeSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        NullableSerializer.serializer(SerializerModule2.INSTANCE);
        DESCRIPTOR = StringSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullableSerializer.serializer(SerializerModule2.INSTANCE);
        String key = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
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
        NullableSerializer.serializer(SerializerModule2.INSTANCE);
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, value2.key);
    }
}
