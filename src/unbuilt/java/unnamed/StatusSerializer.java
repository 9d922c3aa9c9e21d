package unnamed;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;

/**
 * A Status is written as its serialName string and read back by matching that name.
 */
public final class StatusSerializer implements KSerializer {
    public static final StatusSerializer INSTANCE = new StatusSerializer();
    public static final SerialDescriptor descriptor;

    static {
        CommonHelpers.serializerFor(StringCompanionObject.instance);
        descriptor = TextSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CommonHelpers.serializerFor(StringCompanionObject.instance);
        String serialName = (String) decoder.decodeSerializableValue(TextSerializer.instance);
        Iterator iterator = Status.entries.iterator();
        Object match;
        // This is a linear scan over Status.entries, and the first entry with an equal serialName
        // wins. match is left null when the scan runs out.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((Status) match).serialName.equals(serialName));
        Status status = (Status) match;
        // unrecognized names map to the unknown status
        if (status == null) {
            return Status.unknown;
        }
        return status;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Status status = (Status) value;
        CommonHelpers.serializerFor(StringCompanionObject.instance);
        encoder.encodeSerializableValue(TextSerializer.instance, status.serialName);
    }
}
