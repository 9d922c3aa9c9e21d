/*
 * Converts MarketMetricsSummary to and from kotlinx.serialization structures using a six-element
 * descriptor. Elements 0 to 3 are plain strings, and element 4 is an OffsetDateTime handled by the
 * serializer in MarketMetricsSummary.childSerializers[4]. Element 5, market_cap, is an optional
 * nullable string. deserialize records each element it sees in a bitmask and passes that mask to
 * the constructor along with the values. serialize writes the elements in the same index order.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.time.OffsetDateTime;

public final class MarketMetricsSummarySerializer implements GeneratedSerializer {
    public static final MarketMetricsSummarySerializer INSTANCE = new MarketMetricsSummarySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of these addElement calls fixes the indices used by childSerializers,
        // deserialize and serialize. Only market_cap, the last element, is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.tradingapi.models.MarketMetricsSummary", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("volume", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        pluginGeneratedSerialDescriptor.addElement("change_24h_percent", false);
        pluginGeneratedSerialDescriptor.addElement("provider", false);
        pluginGeneratedSerialDescriptor.addElement("", false);
        pluginGeneratedSerialDescriptor.addElement("market_cap", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order: four strings, the lazily resolved serializer for
        // element 4, then a nullable string for market_cap.
        Lazy[] lazySerializers = MarketMetricsSummary.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[4].getValue(), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MarketMetricsSummary.childSerializers;
        // Bit n is set when element n is decoded. For example, a payload holding volume, price and
        // market_cap gives 1 | 2 | 32 = 35.
        int seenMask = 0;
        String volume = null;
        String price = null;
        String change24hPercent = null;
        String provider = null;
        boolean reading = true;
        // asOf is passed back as the previous value, so a repeated element is decoded with the
        // earlier one available.
        OffsetDateTime asOf = null;
        String marketCap = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    volume = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask = seenMask | 1;
                    break;
                case 1:
                    seenMask = seenMask | 2;
                    price = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    break;
                case 2:
                    change24hPercent = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask = seenMask | 4;
                    break;
                case 3:
                    seenMask = seenMask | 8;
                    provider = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    break;
                case 4:
                    asOf = (OffsetDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), asOf);
                    seenMask = seenMask | 16;
                    break;
                case 5:
                    marketCap = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, marketCap);
                    seenMask = seenMask | 32;
                    break;
                // Any other index is not declared in the descriptor and fails with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MarketMetricsSummary(seenMask, volume, price, change24hPercent, provider, asOf, marketCap);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarketMetricsSummary marketMetricsSummary = (MarketMetricsSummary) obj;
        // These getClass() calls throw a NullPointerException for null input before anything is
        // written.
        encoder.getClass();
        marketMetricsSummary.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MarketMetricsSummary.childSerializers;
        String volume = marketMetricsSummary.volume;
        String marketCap = marketMetricsSummary.marketCap;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, volume);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, marketMetricsSummary.price);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, marketMetricsSummary.change24hPercent);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, marketMetricsSummary.provider);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), marketMetricsSummary.asOf);
        // market_cap is written when it is non-null, or when the encoder asks for defaults at
        // index 5. Otherwise a null value is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || marketCap != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, marketCap);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
