/*
 * Serializes Kotlin floats with kotlinx.serialization, writing and reading each one as a single
 * primitive float through the encoder and decoder.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements ValueSerializer
{
    /**
     * Primitive descriptor named kotlin.Float with FLOAT kind, shared by every use of this
     * serializer.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Descriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        // Any Number is accepted and narrowed, so a Double 2.5 is written as 2.5f; a non-Number
        // value throws ClassCastException.
        float f = ((Number)value).floatValue();
        encoder.encodeFloat(f);
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        return Float.valueOf(decoder.decodeFloat());
    }

    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final FloatSerializer instance = new FloatSerializer();
}
