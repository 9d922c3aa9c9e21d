/*
 * Converts a payment method reference to and from any kotlinx.serialization format, with two
 * nullable string elements, type at index 0 and id at index 1. The static block builds one shared
 * descriptor that deserialize, serialize and getDescriptor all use, so the order of its addElement
 * calls fixes the indices that both methods switch on. deserialize accepts elements in whatever
 * order the decoder yields them and hands a presence mask to the constructor, while serialize
 * writes a field only when it is non-null or the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for a payment method reference with two optional, nullable string fields.
 */
public final class MoonPayPaymentMethodReferenceSerializer implements GeneratedSerializer {
    public static final MoonPayPaymentMethodReferenceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MoonPayPaymentMethodReferenceSerializer serializer = new MoonPayPaymentMethodReferenceSerializer();
        INSTANCE = serializer;
        // The element count of 2 must match the number of addElement calls, and indices follow
        // call order, so type becomes 0 and id becomes 1.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayPaymentMethodReference", serializer, 2);
        // true marks the element as optional, so input may leave it out.
        serialDescriptorImpl.addElement("type", true);
        serialDescriptorImpl.addElement("id", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries are listed in descriptor order and wrap the string serializer as nullable, so
        // either field may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 is set once type is read and bit 1 once id is read. The constructor uses the mask
        // to tell an absent field from one given as null.
        int mask = 0;
        String type = null;
        String id = null;
        while (reading) {
            // Indices can arrive in any order and optional ones may be skipped, leaving that
            // variable null and its mask bit clear.
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means no more elements are left in the input.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed back as the previous one, so a repeated index simply
                // replaces the earlier read.
                type = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                mask |= 1;
            } else if (index == 1) {
                id = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, id);
                mask |= 2;
            } else {
                // An index other than 0 or 1 fails the whole read rather than being skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input holding only id gives mask 2, so type stays null with bit 0 clear and is
        // treated as absent.
        return new MoonPayPaymentMethodReference(mask, type, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MoonPayPaymentMethodReference moonPayPaymentMethodReference = (MoonPayPaymentMethodReference) value;
        // These getClass calls throw NullPointerException at once if the encoder or value is null.
        encoder.getClass();
        moonPayPaymentMethodReference.getClass();
        String id = moonPayPaymentMethodReference.id;
        String type = moonPayPaymentMethodReference.type;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null field is left out unless the format asks for defaults to be written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || type != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, id);
        }
        // Closes the structure opened above, and must run after both elements so the format can
        // finish the object.
        composite.endStructure(serialDescriptor);
    }
}
