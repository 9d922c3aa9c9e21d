/*
 * Serializes an AtomicLong for kotlinx.serialization as a plain long. serialize writes the value
 * read with get(), and deserialize wraps the decoded long in a new AtomicLong, so the decoded
 * object is never the instance that was written.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongSerializer implements KSerializer {
    public static final AtomicLongSerializer INSTANCE = new AtomicLongSerializer();
    /**
     * Named "AtomicLong" with kind LONG, so formats treat the value exactly like a long field.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("AtomicLong", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return new AtomicLong(decoder.decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AtomicLong atomicLong = (AtomicLong) value;
        // Takes one snapshot, so updates made by other threads after get() are not written.
        encoder.encodeLong(atomicLong.get());
    }
}
