/*
 * Serializer for a model with one field, methods, described by a single-element descriptor.
 * serialize writes the field with the first child serializer that the model resolves lazily.
 * deserialize loops over element indexes until the decoder reports the end, reading the list at
 * index 0 and rejecting any other index. A seen mask records whether methods was present and goes
 * to the model constructor together with the list.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class MoonPayPaymentMethodsSerializer implements GeneratedSerializer {
    public static final MoonPayPaymentMethodsSerializer INSTANCE =
            new MoonPayPaymentMethodsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl =
                new PluginGeneratedSerialDescriptor(
                        "io.exchangeapi.models.MoonPayPaymentMethods",
                        INSTANCE,
                        1);
        // false declares methods as not optional, so presence is tracked through the seen mask.
        serialDescriptorImpl.addElement("methods", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializer is held lazily by the model and resolved on each call.
        return new KSerializer[]{(KSerializer) MoonPayPaymentMethods.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyHolder[] childSerializers = MoonPayPaymentMethods.childSerializers;
        boolean decoding = true;
        // Bit 0 set means methods was read; for input with no elements the mask stays 0 and the
        // list stays null.
        int seenMask = 0;
        List list = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                list = (List) compositeDecoder.decodeSerializableElement(
                        serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                seenMask = 1;
            } else {
                // With only one declared element, every index other than 0 and -1 is unknown.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MoonPayPaymentMethods(seenMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MoonPayPaymentMethods value = (MoonPayPaymentMethods) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(
                serialDescriptor, 0, (KSerializer) MoonPayPaymentMethods.childSerializers[0].getValue(), value.methods);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
