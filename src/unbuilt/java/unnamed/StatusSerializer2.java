package unnamed;

import java.util.Iterator;

public final class StatusSerializer2 implements Serializer {
    public static final StatusSerializer2 INSTANCE = new StatusSerializer2();
    public static final PrimitiveDescriptor descriptor;

    static {
        SerializerLookup.register(SerializerModule2.INSTANCE);
        descriptor = StringValueSerializer.descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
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
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        Status status = (Status) obj;
        encoder.getClass();
        status.getClass();
        SerializerLookup.register(SerializerModule2.INSTANCE);
        encoder.encodeSerializableValue(StringValueSerializer.INSTANCE, status.value);
    }
}
