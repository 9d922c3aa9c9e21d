/*
 * Serializer for ExchangeLayoutCards, which has one required element, items, a list whose
 * serializer comes lazily from the model's serializers table. deserialize loops over element
 * indices until the decoder reports the end, and records in a mask whether items arrived.
 * serialize always writes items. The static block builds the one-element descriptor that both
 * directions index into.
 */
package unnamed;
import kotlin.Lazy;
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

public final class ExchangeLayoutCardsSerializer implements GeneratedSerializer {
    public static final ExchangeLayoutCardsSerializer INSTANCE = new ExchangeLayoutCardsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 0 exists, so the array holds just the list serializer from the lazy table.
        return new KSerializer[] {
                (KSerializer) ExchangeLayoutCards.serializers[0].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        Lazy[] s = ExchangeLayoutCards.serializers;
        // mask stays 0 if items never appears and becomes 1 once it is decoded; the constructor
        // receives this value.
        int mask = 0;
        boolean loop = true;
        List items = null;
        while (loop) {
            int i = cd.decodeElementIndex(desc);
            // -1 marks the end of the input's elements.
            if (i == -1) { loop = false; continue; }
            if (i == 0) {
                // The earlier list is passed as the old value, so a repeated items element is
                // decoded with the previous list available.
                items = (List) cd.decodeSerializableElement(desc, 0, (DeserializationStrategy) s[0].getValue(), items);
                mask = 1;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(i);
            }
        }
        cd.endStructure(desc);
        return new ExchangeLayoutCards(mask, items);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object v) {
        ExchangeLayoutCards value = (ExchangeLayoutCards) v;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        Lazy[] s = ExchangeLayoutCards.serializers;
        List items = value.items;
        // items is required in the descriptor, so it is written unconditionally, with no default
        // check.
        ce.encodeSerializableElement(desc, 0, (KSerializer) s[0].getValue(), items);
        ce.endStructure(desc);
    }

    static {
        // The element count of 1 must agree with the single addElement call and the index 0 used
        // above.
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor(
                "io.exchangeapi.models.ExchangeLayoutCards", INSTANCE, 1);
        impl.addElement("items", false);
        descriptor = impl;
    }
}
