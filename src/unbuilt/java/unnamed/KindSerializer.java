package unnamed;

import java.util.Iterator;

/**
 * Encodes KindValue as its string value.
 */
public final class KindSerializer implements DescriptorProvider {
    public static final KindSerializer instance;
    public static final PrimitiveDescriptor descriptor;

    static {
        KindSerializer kindSerializer = new KindSerializer();
        instance = kindSerializer;
        SerializerLookup.serializer(StringCompanion.INSTANCE);
        descriptor = ejj.b;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        Object obj;
        SerializerLookup.serializer(StringCompanion.INSTANCE);
        String str = (String) decoder.t(ejj.a);
        // Linear search of the entries by value. A string matching none decodes to
        // KindValue.unknown instead of throwing, so values added later still decode.
        Iterator it = KindValue.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((KindValue) obj).value.equals(str)) {
                break;
            }
        }
        KindValue kindValue = (KindValue) obj;
        return kindValue == null ? KindValue.unknown : kindValue;
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        KindValue kindValue = (KindValue) obj;
        encoder.getClass();
        kindValue.getClass();
        SerializerLookup.serializer(StringCompanion.INSTANCE);
        // Only the value string is written, matching what deserialize reads.
        encoder.g(ejj.a, kindValue.value);
    }
}
