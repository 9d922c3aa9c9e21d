/*
 * Serializer for UnsignedByte as an inline value named "kotlin.UByte" over the byte serializer.
 * Both directions go through the inline descriptor and move the stored byte unchanged.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final InlineValueType descriptor;

    static {
        // Touches ByteCompanion before the descriptor is built.
        ByteCompanion.INSTANCE.getClass();
        InlineValueType inlineValueType = ComposeHelpers.createWrapper("kotlin.UByte", BytePrimitiveSerializer.INSTANCE);
        descriptor = inlineValueType;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded byte is wrapped as is, with no sign conversion here.
        byte b = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(b);
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        byte value = ((UnsignedByte) obj).value;
        // Null-checks the encoder before it is used.
        encoder2.getClass();
        encoder2.encodeInline(descriptor).encodeByte(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
