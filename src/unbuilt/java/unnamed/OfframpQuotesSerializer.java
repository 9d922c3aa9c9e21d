/*
 * Serializes and deserializes OfframpQuotes as a three-element structure named items, suggested
 * and unavailable_reason. Each element's serializer comes from OfframpQuotes.childSerializers by
 * index. The descriptor built once in the static block is shared by both directions, and element 2
 * is marked optional and nullable. Decoding accepts fields in whatever order the decoder offers
 * them and records which arrived in a bitmask passed to the OfframpQuotes constructor.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class OfframpQuotesSerializer implements GeneratedSerializer {
    public static final OfframpQuotesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfframpQuotesSerializer offrampQuotesSerializer = new OfframpQuotesSerializer();
        INSTANCE = offrampQuotesSerializer;
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OfframpQuotes", offrampQuotesSerializer, 3);
        // The flag marks optional elements: items and suggested are required, and
        // unavailable_reason may be absent.
        serialDescriptorImpl.addElement("items", false);
        serialDescriptorImpl.addElement("suggested", false);
        serialDescriptorImpl.addElement("unavailable_reason", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer order must match descriptor indices 0, 1 and 2; the third is made nullable so
        // a missing or null reason decodes.
        KSerializer[] kSerializerArr = OfframpQuotes.childSerializers;
        return new KSerializer[]{(KSerializer) kSerializerArr[0].getValue(), (KSerializer) kSerializerArr[1].getValue(), BuiltinSerializersKt.getNullable((KSerializer) kSerializerArr[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = OfframpQuotes.childSerializers;
        // i keeps the loop going until decodeElementIndex returns -1, the end marker; i2 gathers
        // one bit per element read.
        int i = 1;
        int i2 = 0;
        List list = null;
        UnavailableReason reason = null;
        List list2 = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            // The prior value is passed along so a repeated key is decoded against
                            // it.
                            reason = (UnavailableReason) beginStructure.decodeNullableSerializableElement(descriptor2, 2, (DeserializationStrategy) kSerializerArr[2].getValue(), reason);
                            // Bits are items 1, suggested 2 and reason 4, so input holding only
                            // items and suggested gives i2 = 3 and leaves reason null.
                            i2 |= 4;
                        } else {
                            // An index the descriptor does not have throws UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) kSerializerArr[1].getValue(), list2);
                        i2 |= 2;
                    }
                } else {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), list);
                    i2 |= 1;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new OfframpQuotes(i2, list, list2, reason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OfframpQuotes value = (OfframpQuotes) obj;
        // getClass() throws NullPointerException on a null encoder or value before encoding
        // begins.
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = OfframpQuotes.childSerializers;
        KSerializer serializer = (KSerializer) kSerializerArr[0].getValue();
        List list = value.items;
        UnavailableReason reason = value.unavailableReason;
        beginStructure.encodeSerializableElement(descriptor2, 0, serializer, list);
        beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) kSerializerArr[1].getValue(), value.suggested);
        // The reason is written when it is non-null or when the format asks for default values, so
        // a null reason is otherwise left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || reason != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, (KSerializer) kSerializerArr[2].getValue(), reason);
        }
        beginStructure.endStructure(descriptor2);
    }
}
