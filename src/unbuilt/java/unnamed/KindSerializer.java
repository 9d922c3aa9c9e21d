/*
 * Converts KindValue to and from plain text through the library's String serializer. The shared
 * instance and descriptor are set once in the static block, and deserialize maps the decoded text
 * back to an entry.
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

/**
 * Encodes KindValue as its string value.
 */
public final class KindSerializer implements KSerializer {
    public static final KindSerializer instance;
    public static final SerialDescriptor descriptor;

    static {
        KindSerializer kindSerializer = new KindSerializer();
        instance = kindSerializer;
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // The descriptor is the String serializer's own, so the value appears in schemas as a
        // primitive string rather than an enum.
        descriptor = StringSerializer.b;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String str = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        // Linear search of the entries by value. A string matching none decodes to
        // KindValue.unknown instead of throwing, so values added later still decode.
        Iterator it = KindValue.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end clears obj, so a string like "foo" that matches no entry leaves
                // null and falls back to unknown below.
                obj = null;
                break;
            }
            obj = it.next();
            // The match uses String.equals, so it is case-sensitive, and the first entry with an
            // equal value wins.
            if (((KindValue) obj).value.equals(str)) {
                break;
            }
        }
        KindValue kindValue = (KindValue) obj;
        return kindValue == null ? KindValue.unknown : kindValue;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KindValue kindValue = (KindValue) obj;
        encoder.getClass();
        // Both getClass calls act as null checks before encoding.
        kindValue.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Only the value string is written, matching what deserialize reads.
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, kindValue.value);
    }
}
