/*
 * kotlinx.serialization serializer for MarketsFilter, a structure with one optional element,
 * filter, of type MarketCategory. The element serializer comes lazily from
 * MarketsFilter.serializers, and on output filter is left out when it equals MarketCategory.ALL
 * unless the format asks for defaults.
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

public final class MarketsRouteSerializer implements GeneratedSerializer {
    public static final MarketsRouteSerializer INSTANCE = new MarketsRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.peldevex.perps.PerpsRoutes.Markets", INSTANCE, 1);
        // true makes filter optional, so input without it still decodes.
        builder.addElement("filter", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) MarketsFilter.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MarketsRouteSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = MarketsFilter.serializers;
        int loop = 1;
        int present = 0;
        MarketCategory filter = null;
        while (loop != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // Passing the current filter as the previous value lets the element serializer
                    // merge or replace a repeated key.
                    filter = (MarketCategory) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) serializers[0].getValue(), filter);
                    // Bit 0 of present records that filter was seen; it stays 0 for an empty
                    // object.
                    present = 1;
                    continue;
                }
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            loop = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor gets the presence mask along with filter, which is still null when the
        // element was absent.
        return new MarketsFilter(present, filter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MarketsFilter marketsFilter = (MarketsFilter) o;
        // getClass throws NullPointerException on a null encoder or value before any output is
        // written.
        encoder.getClass();
        marketsFilter.getClass();
        MarketCategory filter = marketsFilter.filter;
        SerialDescriptor descriptor = MarketsRouteSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = MarketsFilter.serializers;
        // With default encoding off, a filter of ALL writes an empty structure, and decoding that
        // gives present 0 and a null filter.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || filter != MarketCategory.ALL) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), filter);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
