/*
 * Serializer for QuoteResult with two list elements, items at index 0 and suggested at index 1,
 * each coded by the matching lazy entry of QuoteResult.$childSerializers. The descriptor is built
 * once when the class loads and is shared by all calls. Decoding takes elements in whatever order
 * the decoder reports and records which ones arrived in a bit mask. It then hands that mask to
 * QuoteResult together with both lists.
 */
package unnamed;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class ExchangeCalculationSerializer implements GeneratedSerializer {
    public static final ExchangeCalculationSerializer INSTANCE = new ExchangeCalculationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("io.exchangeapi.models.ExchangeCalculation", INSTANCE, 2);
        // The order of addElement calls sets the indexes used below, so items must stay first and
        // suggested second.
        generatedDescriptor.addElement("items", false);
        generatedDescriptor.addElement("suggested", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = QuoteResult.$childSerializers;
        // Returns the two child serializers in descriptor index order.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = QuoteResult.$childSerializers;
        List items = null;
        List suggested = null;
        boolean z = true;
        // Bit 1 marks items and bit 2 marks suggested, so both present gives 3 and only suggested
        // gives 2.
        int flags = 0;
        while (z) {
            int j = structure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (j == -1) {
                z = false;
            } else if (j != 0) {
                if (j != 1) {
                    // Any index other than 0 or 1 is handed to ThrowHelpers.unknownField.
                    ThrowHelpers.unknownField(j);
                    return null;
                }
                // If the element appears again, the list decoded earlier is passed in as the old
                // value.
                suggested = (List) structure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), suggested);
                flags |= 2;
            } else {
                items = (List) structure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), items);
                flags |= 1;
            }
        }
        structure.endStructure(serialDescriptor);
        // A list that never arrived stays null here, and the mask tells QuoteResult which lists
        // were read.
        return new QuoteResult(flags, items, suggested);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        QuoteResult exchangeCalculation = (QuoteResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder2.beginStructure(serialDescriptor);
        Lazy[] childSerializers = QuoteResult.$childSerializers;
        // Both lists are always written in index order, whatever their contents.
        c.encodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), exchangeCalculation.items);
        c.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), exchangeCalculation.suggested);
        c.endStructure(serialDescriptor);
    }
}
