/*
 * Serializer for Kotlin Char values: the shared INSTANCE reports a primitive CHAR descriptor named
 * kotlin.Char, decodes through decodeChar and boxes the result to Character, and encodes by
 * unboxing a Character and calling encodeChar.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class KotlinCharSerializer implements KSerializer {
    public static final KotlinCharSerializer INSTANCE = new KotlinCharSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Character throws ClassCastException here, and a null value throws
        // NullPointerException when unboxed.
        char charValue = ((Character) value).charValue();
        // Null-checks the encoder first, so a null encoder fails with NullPointerException.
        encoder.getClass();
        encoder.encodeChar(charValue);
    }
}
