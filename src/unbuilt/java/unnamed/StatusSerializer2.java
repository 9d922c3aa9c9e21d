package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;

public final class StatusSerializer2 implements KSerializer {
    public static final StatusSerializer2 INSTANCE = new StatusSerializer2();
    public static final PrimitiveDescriptor descriptor;

    static {
        SerializerLookup.register(SerializerModule2.INSTANCE);
        descriptor = StringValueSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Status status;
        SerializerLookup.register(SerializerModule2.INSTANCE);
        String id = (String) decoder.decodeSerializableValue(StringValueSerializer.INSTANCE);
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
        encoder.getClass();
        status.getClass();
        SerializerLookup.register(SerializerModule2.INSTANCE);
        encoder.encodeSerializableValue(StringValueSerializer.INSTANCE, status.value);
    }
}
