/*
 * Kotlinx-serialization serializer for PerpMarketLink with five descriptor elements, of which only
 * max_leverage is optional and nullable. deserialize accepts elements in whatever order the
 * decoder reports them, records each seen index as a bit, and passes that mask with the values to
 * the PerpMarketLink constructor. serialize writes the four required elements in index order, and
 * writes max_leverage only when the format encodes defaults or the value is non-null.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PerpMarketLinkSerializer implements GeneratedSerializer {
    public static final PerpMarketLinkSerializer INSTANCE;
    /**
     * Element names and indices fixed here must match the index checks in deserialize, the write
     * order in serialize and the array order in childSerializers.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = PerpMarketLinkSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Stays 1 until decodeElementIndex returns -1 (DECODE_DONE), which ends the loop.
        int elemIdx = 1;
        // Bit mask of seen elements: id 1, market_index 2, symbol 4, category 8, max_leverage 16;
        // e.g. input without max_leverage yields 15.
        int index = 0;
        String id = null;
        int marketIndex = 0;
        String symbol = null;
        PerpMarketCategory category = null;
        Integer maxLeverage = null;
        while (elemIdx != 0) {
            int i = beginStructure.decodeElementIndex(descriptor);
            if (i == -1) {
                elemIdx = 0;
            } else {
                if (i == 0) {
                    index |= 1;
                    id = beginStructure.decodeStringElement(descriptor, 0);
                } else if (i == 1) {
                    index |= 2;
                    marketIndex = beginStructure.decodeIntElement(descriptor, 1);
                } else if (i == 2) {
                    index |= 4;
                    symbol = beginStructure.decodeStringElement(descriptor, 2);
                } else if (i == 3) {
                    index |= 8;
                    // The earlier category value is passed in as the previous value, in case the
                    // key repeats.
                    category = (PerpMarketCategory) beginStructure.decodeSerializableElement(descriptor, 3, PerpMarketCategorySerializer.INSTANCE, category);
                } else if (i == 4) {
                    index |= 16;
                    maxLeverage = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, maxLeverage);
                } else {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(i);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Unseen fields stay null or 0 here, and the mask goes to the constructor alongside them.
        return new PerpMarketLink(index, id, marketIndex, symbol, category, maxLeverage);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Element 4 uses the nullable wrapper of IntSerializer, matching its nullable decode.
        KSerializer serializer = BuiltinSerializersKt.getNullable(intSerializer);
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE, PerpMarketCategorySerializer.INSTANCE, serializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PerpMarketLink link = (PerpMarketLink) obj;
        final SerialDescriptor descriptor = PerpMarketLinkSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String str = link.id;
        final Integer maxLeverage = link.maxLeverage;
        beginStructure.encodeStringElement(descriptor, 0, str);
        beginStructure.encodeIntElement(descriptor, 1, link.marketIndex);
        beginStructure.encodeStringElement(descriptor, 2, link.symbol);
        beginStructure.encodeSerializableElement(descriptor, 3, PerpMarketCategorySerializer.INSTANCE, link.category);
        // E.g. a null maxLeverage with defaults off writes four elements, while maxLeverage 20
        // always writes five.
        final boolean f = beginStructure.shouldEncodeElementDefault(descriptor, 4);
        if (f || maxLeverage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, maxLeverage);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        INSTANCE = new PerpMarketLinkSerializer();
        final PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor("io.tradingapi.models.PerpMarketLink", INSTANCE, 5);
        impl.addElement("id", false);
        impl.addElement("market_index", false);
        impl.addElement("symbol", false);
        impl.addElement("category", false);
        // The true flag lets a payload without max_leverage decode, leaving maxLeverage null and
        // bit 16 clear.
        impl.addElement("max_leverage", true);
        descriptor = impl;
    }
}
