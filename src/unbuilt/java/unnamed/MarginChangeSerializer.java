/*
 * Converts MarginChange values to and from kotlinx.serialization structures under a five-element
 * descriptor. childSerializers supplies one serializer per element in descriptor order, and the
 * serializer for side is taken lazily from MarginChange. deserialize collects elements in whatever
 * order the decoder yields them and records which ones arrived. serialize writes them back and
 * leaves out a null icon URL unless the encoder asks for defaults.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MarginChangeSerializer implements GeneratedSerializer {
    public static final MarginChangeSerializer INSTANCE = new MarginChangeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.perps.PerpsRoutes.MarginChange", INSTANCE, 5);
        builder.addElement("marketIndex", false);
        builder.addElement("symbol", false);
        builder.addElement("side", false);
        builder.addElement("add", false);
        // The true flag marks iconUrl as optional, which matches serialize skipping it.
        builder.addElement("iconUrl", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MarginChange.childSerializers;
        // The order must match descriptor indices 0 to 4; the icon URL serializer is wrapped so it
        // accepts null.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = MarginChange.childSerializers;
        byte index = 0;
        boolean loop = true;
        int flags = 0;
        int marketIndex = 0;
        String symbol = null;
        Pricing side = null;
        boolean add = false;
        String iconUrl = null;

        while (loop) {
            // Yields element indices in input order until -1 marks the end of the structure, which
            // stops the loop.
            int idx = composite.decodeElementIndex(desc);
            if (idx != -1) {
                // Each case stores its value and sets one bit in flags: 1, 2, 4, 8 and 16 for
                // indices 0 to 4. Input carrying every element except iconUrl ends with flags 15.
                // That value goes to the MarginChange constructor along with the decoded values.
                switch (idx) {
                    case 0:
                        marketIndex = composite.decodeIntElement(desc, 0);
                        index = 1;
                        flags |= index;
                        break;
                    case 1:
                        symbol = composite.decodeStringElement(desc, 1);
                        index = 2;
                        flags |= index;
                        break;
                    case 2:
                        // The current side is passed as the previous value, so a repeated element
                        // is decoded with the earlier result available to the strategy.
                        side = (Pricing) composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), side);
                        index = 4;
                        flags |= index;
                        break;
                    case 3:
                        add = composite.decodeBooleanElement(desc, 3);
                        index = 8;
                        flags |= index;
                        break;
                    case 4:
                        iconUrl = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, iconUrl);
                        index = 16;
                        flags |= index;
                        break;
                    default:
                        // An index outside 0 to 4 names an element the descriptor lacks, so
                        // decoding stops with this exception.
                        throw new UnknownFieldException(idx);
                }
            } else {
                loop = false;
            }
        }

        // Reached only after the loop sees -1; an exception thrown inside a case skips it.
        composite.endStructure(desc);
        return new MarginChange(flags, marketIndex, symbol, side, add, iconUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MarginChange change = (MarginChange) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = MarginChange.childSerializers;
        int marketIndex = change.marketIndex;
        String iconUrl = change.iconUrl;
        output.encodeIntElement(desc, 0, marketIndex);
        output.encodeStringElement(desc, 1, change.symbol);
        output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), change.side);

        output.encodeBooleanElement(desc, 3, change.add);
        // When iconUrl is null and defaults are not requested, element 4 is left out entirely; a
        // non-null URL is always written.
        if (output.shouldEncodeElementDefault(desc, 4) || iconUrl != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, iconUrl);
        }

        output.endStructure(desc);
    }
}
