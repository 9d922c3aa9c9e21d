/*
 * Serializes ObjectIdentifier as a Kotlin inline value, so it is encoded as its bare string with
 * no surrounding structure. Both directions use the inline descriptor built in the static block.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ObjectIdentifierSerializer implements GeneratedSerializer {
    public static final ObjectIdentifierSerializer INSTANCE = new ObjectIdentifierSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // decodeInline gives a decoder for the single wrapped value, which is read here as a
        // string.
        String value = decoder.decodeInline(descriptor).decodeString();
        return new ObjectIdentifier(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ObjectIdentifier objectIdentifier = (ObjectIdentifier) obj;
        String value = objectIdentifier.value;
        Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
        // When encodeInline returns null, nothing is written for this value.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(value);
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("dev.whyoleg.cryptography.serialization.asn1.ObjectIdentifier", INSTANCE);
        // The single element is required, not optional.
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
