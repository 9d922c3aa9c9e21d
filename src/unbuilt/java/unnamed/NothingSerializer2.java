/*
 * Serializer for kotlin.Nothing, shared through INSTANCE. It exposes NothingDescriptor so that
 * code working from descriptors can treat the type like any other, while any attempt to read or
 * write a value fails.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationException;

/**
 * Both serialize and deserialize always throw SerializationException, because kotlin.Nothing has
 * no values. Only getDescriptor returns normally.
 */
public final class NothingSerializer2 implements KSerializer {

    /**
     * One shared instance is enough because the class holds no mutable state.
     */
    public static final NothingSerializer2 INSTANCE = new NothingSerializer2();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
