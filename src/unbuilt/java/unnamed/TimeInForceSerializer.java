package unnamed;

import java.util.Iterator;

public final class TimeInForceSerializer implements DescriptorProvider {
    public static final TimeInForceSerializer INSTANCE = new TimeInForceSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        SerializerLookup.C(SerializerModule2.a);
        descriptor = ejj.b;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        SerializerLookup.C(SerializerModule2.a);
        String str = (String) decoder.t(ejj.a);
        Iterator iterator = TimeInForce.entries.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((TimeInForce) match).value.equals(str));
        TimeInForce timeInForce = (TimeInForce) match;
        if (timeInForce == null) {
            return TimeInForce.unknown;
        }
        return timeInForce;
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        TimeInForce timeInForce = (TimeInForce) obj;
        encoder.getClass();
        timeInForce.getClass();
        SerializerLookup.C(SerializerModule2.a);
        encoder.g(ejj.a, timeInForce.value);
    }
}
