/*
 * Converts SwapParams to and from a kotlinx.serialization structure of eight elements under the
 * serial name PerpsRoutes.LimitPrice. The first three, marketIndex, symbol and side, are required,
 * and the five elements after them are optional and nullable. deserialize takes the elements in
 * whatever order the decoder reports them, tracks which ones arrived in a bit mask, and hands the
 * mask and the values to the SwapParams constructor. serialize always writes the required elements
 * and writes each optional one only when it is non-null or the format asks for defaults. Slot 2 of
 * SwapParams.CHILD_SERIALIZERS supplies the side serializer everywhere it is needed.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LimitPriceSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block runs, because static initializers run in
     * textual order, so the descriptor receives a non-null serializer even though descriptor is
     * declared first.
     */
    public static final LimitPriceSerializer INSTANCE = new LimitPriceSerializer();

    static {
        // The element count of 8 must match the number of addElement calls and the index cases
        // handled in deserialize and serialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.perps.PerpsRoutes.LimitPrice", INSTANCE, 8);
        builder.addElement("marketIndex", false);
        builder.addElement("symbol", false);
        builder.addElement("side", false);
        // The true flag marks initialPrice and the four elements after it as optional, so input
        // may omit them and their mask bits then stay clear.
        builder.addElement("initialPrice", true);
        builder.addElement("orderIndex", true);
        builder.addElement("takeProfit", true);
        builder.addElement("stopLoss", true);
        builder.addElement("remainingBase", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Locals start at null or 0 and keep that value for any element absent from the input. The
        // constructor can tell an absent element from an explicit null only through the mask.
        Pricing side = null;
        String initialPrice = null;
        Long orderIndex = null;
        String symbol = null;
        String takeProfit = null;
        String stopLoss = null;
        String remainingBase = null;
        int marketIndex = 0;
        boolean reading = true;
        // Bit i is set when element i is read. For example, input with marketIndex, symbol, side
        // and stopLoss gives 1 + 2 + 4 + 64 = 71.
        int mask = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Only slot 2, the side serializer, is taken from this array; the other elements use
        // built-in serializers directly.
        Lazy[] lazies = SwapParams.CHILD_SERIALIZERS;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    marketIndex = composite.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    symbol = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The previous side value is passed as the old value, which the decoder may
                    // use if the element appears more than once.
                    side = (Pricing) composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazies[2].getValue(), side);
                    mask |= 4;
                    break;
                case 3:
                    // Nullable decoding lets the input carry an explicit null, which still sets
                    // the element's bit.
                    initialPrice = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, initialPrice);
                    mask |= 8;
                    break;
                case 4:
                    orderIndex = (Long) composite.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, orderIndex);
                    mask |= 16;
                    break;
                case 5:
                    takeProfit = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, takeProfit);
                    mask |= 32;
                    break;
                case 6:
                    stopLoss = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, stopLoss);
                    mask |= 64;
                    break;
                case 7:
                    remainingBase = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, remainingBase);
                    mask |= 128;
                    break;
                default:
                    // Indexes beyond the eight declared elements are rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The argument order must match the SwapParams constructor: the mask first, then the
        // elements in index order.
        return new SwapParams(mask, marketIndex, symbol, side, initialPrice, orderIndex, takeProfit, stopLoss, remainingBase);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SwapParams swapParams = (SwapParams) obj;
        // These getClass calls only force a NullPointerException for a null encoder or value
        // before encoding starts.
        encoder.getClass();
        swapParams.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazies = SwapParams.CHILD_SERIALIZERS;
        // Required elements 0 to 2 are written unconditionally, in index order.
        composite.encodeIntElement(desc, 0, swapParams.marketIndex);
        composite.encodeStringElement(desc, 1, swapParams.symbol);
        composite.encodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), swapParams.side);
        String remainingBase = swapParams.remainingBase;
        String stopLoss = swapParams.stopLoss;
        String takeProfit = swapParams.takeProfit;
        Long orderIndex = swapParams.orderIndex;
        String initialPrice = swapParams.initialPrice;
        // An optional element is left out when it is null, unless shouldEncodeElementDefault
        // returns true for it; in that case an explicit null is written.
        if (composite.shouldEncodeElementDefault(desc, 3) || initialPrice != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, initialPrice);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || orderIndex != null) {
            composite.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, orderIndex);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || takeProfit != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, takeProfit);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || stopLoss != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, stopLoss);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || remainingBase != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, remainingBase);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = SwapParams.CHILD_SERIALIZERS;
        // Supplies one serializer per element in index order, with the optional ones wrapped as
        // nullable to match the nullable decode and encode calls.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazies[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
