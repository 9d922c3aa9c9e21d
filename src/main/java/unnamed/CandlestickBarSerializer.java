/*
 * kotlinx.serialization serializer that maps CandlestickBar to a five-element structure: a long
 * time, then open, high, low and close as doubles. One shared INSTANCE owns a descriptor built at
 * class load. childSerializers, deserialize and serialize all use the same element indices 0 to 4
 * in that order. Decoding fills locals and records in a bitmask which elements arrived, then
 * passes both the values and the mask to the CandlestickBar constructor. Encoding writes all five
 * fields unconditionally.
 */
package unnamed;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CandlestickBarSerializer implements GeneratedSerializer {
    public static final CandlestickBarSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor below receives it as
        // its serializer.
        CandlestickBarSerializer candlestickBarSerializer = new CandlestickBarSerializer();
        INSTANCE = candlestickBarSerializer;
        // The element count of 5 must match the five addElement calls; passing false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor elementListDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chart.data.CandlestickBar", candlestickBarSerializer, 5);
        elementListDescriptor.addElement("time", false);
        elementListDescriptor.addElement("open", false);
        elementListDescriptor.addElement("high", false);
        elementListDescriptor.addElement("low", false);
        elementListDescriptor.addElement("close", false);
        descriptor = elementListDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longCodec = LongSerializer.INSTANCE;
        DoubleSerializer doubleCodec = DoubleSerializer.INSTANCE;
        // The array order matches the element indices: index 0 uses the long serializer and
        // indices 1 to 4 use the double serializer.
        return new KSerializer[]{longCodec, doubleCodec, doubleCodec, doubleCodec, doubleCodec};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        // Bit i is set once element i has been read; for example, a complete record gives
        // 1|2|4|8|16 = 31.
        int seen = 0;
        long time = 0;
        double open = 0.0d;
        double high = 0.0d;
        double low = 0.0d;
        double close = 0.0d;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(typeDescriptor);
            // -1 is the decoder's done signal. Elements may arrive in any order, so each branch
            // stores its value by index.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    time = beginStructure.decodeLongElement(typeDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    open = beginStructure.decodeDoubleElement(typeDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    high = beginStructure.decodeDoubleElement(typeDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    low = beginStructure.decodeDoubleElement(typeDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex != 4) {
                    // Any index outside 0 to 4 is handed to Errors.unknownIndex.
                    Errors.unknownIndex(decodeElementIndex);
                    return null;
                } else {
                    close = beginStructure.decodeDoubleElement(typeDescriptor, 4);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(typeDescriptor);
        // Elements that were never read keep their zero defaults, and the seen mask records which
        // ones were actually decoded.
        return new CandlestickBar(seen, time, open, high, low, close);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CandlestickBar candlestickBar = (CandlestickBar) value;
        // These getClass() calls act as null checks: a null encoder or value throws
        // NullPointerException before anything is written.
        encoder.getClass();
        candlestickBar.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        // Fields are written in descriptor index order, and endStructure closes the structure
        // after the last field.
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        beginStructure.encodeLongElement(typeDescriptor, 0, candlestickBar.time);
        beginStructure.encodeDoubleElement(typeDescriptor, 1, candlestickBar.open);
        beginStructure.encodeDoubleElement(typeDescriptor, 2, candlestickBar.high);
        beginStructure.encodeDoubleElement(typeDescriptor, 3, candlestickBar.low);
        beginStructure.encodeDoubleElement(typeDescriptor, 4, candlestickBar.close);
        beginStructure.endStructure(typeDescriptor);
    }
}
