/*
 * Reads and writes a Position structure of 16 elements, each optional and nullable: integers,
 * strings, a Side and a MarginMode whose serializers come from Position.childSerializers, and a
 * nested AutoCloseConfig. Decoding accepts the elements in any order, sets bit i of a mask for
 * each index i read, then passes the mask and all values to the Position constructor. Encoding
 * writes an element when it is non-null or when the encoder asks for defaults, so null is treated
 * as the default.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class PositionSerializer implements GeneratedSerializer {
    public static final PositionSerializer INSTANCE;
    /**
     * Built once in the static initializer and shared by getDescriptor and by both encoding and
     * decoding.
     */
    private static final SerialDescriptor descriptor;

    private PositionSerializer() {
    }

    static {
        PositionSerializer ser = new PositionSerializer();
        // INSTANCE is set before the descriptor is built because the descriptor constructor takes
        // the serializer.
        INSTANCE = ser;

        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "io.perpsapi.models.Position", ser, 16);
        // true marks every element optional, so input may omit any of them; this index order fixes
        // the numbers used by every method below.
        desc.addElement("market_index", true);
        desc.addElement("symbol", true);
        desc.addElement("side", true);
        desc.addElement("size", true);
        desc.addElement("avg_entry_price", true);
        desc.addElement("mark_price", true);
        desc.addElement("position_value", true);
        desc.addElement("unrealized_pnl", true);
        desc.addElement("realized_pnl", true);
        desc.addElement("liquidation_price", true);
        desc.addElement("margin_mode", true);
        desc.addElement("allocated_margin", true);
        desc.addElement("leverage", true);
        desc.addElement("funding_paid", true);
        desc.addElement("auto_close", true);
        desc.addElement("open_order_count", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entries 2 and 10 of the lazy array are read here, for side and margin_mode; each is
        // resolved through Lazy.getValue.
        Lazy[] cs = Position.childSerializers;
        IntSerializer intS = IntSerializer.INSTANCE;
        StringSerializer str = StringSerializer.INSTANCE;

        // Entries must stay in descriptor order, each wrapped as nullable so a JSON null decodes
        // to null.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(intS),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable((KSerializer) cs[2].getValue()),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable((KSerializer) cs[10].getValue()),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(intS),
                BuiltinSerializersKt.getNullable(str),
                BuiltinSerializersKt.getNullable(AutoCloseConfigSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(intS)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Same lazy array as childSerializers, so side and margin_mode use the same serializers in
        // every method.
        Lazy[] cs = Position.childSerializers;

        boolean cont = true;
        // Bit i records element i: decoding only symbol and leverage gives 0x0002 | 0x1000 =
        // 0x1002.
        int flags = 0;
        int index;
        // Each local stays null unless its element appears, which is what an omitted key yields.
        Integer marketIndex = null;
        String symbol = null;
        Side side = null;
        String size = null;
        String avgEntryPrice = null;
        String markPrice = null;
        String positionValue = null;
        String unrealizedPnl = null;
        String realizedPnl = null;
        String liquidationPrice = null;
        MarginMode marginMode = null;
        String allocatedMargin = null;
        Integer leverage = null;
        String fundingPaid = null;
        AutoCloseConfig autoClose = null;
        Integer openOrderCount = null;

        // Loops until decodeElementIndex returns -1; each pass handles the one element the decoder
        // names, in whatever order the input has.
        while (cont) {
            index = dec.decodeElementIndex(desc);
            // Cases follow the descriptor indices, from 0 for market_index through 15 for
            // open_order_count.
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    // The value held so far, null unless the key came earlier, is passed as the
                    // previous value.
                    marketIndex = (Integer) dec.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, marketIndex);
                    flags |= 0x0001;
                    break;
                case 1:
                    symbol = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, symbol);
                    flags |= 0x0002;
                    break;
                case 2:
                    // Side is decoded with the serializer held in lazy entry 2.
                    side = (Side) dec.decodeNullableSerializableElement(
                            desc, 2, (DeserializationStrategy) cs[2].getValue(), side);
                    flags |= 0x0004;
                    break;
                case 3:
                    // size is kept as a string with no numeric parsing here, like the other price
                    // and amount fields.
                    size = (String) dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, size);
                    flags |= 0x0008;
                    break;
                case 4:
                    avgEntryPrice = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, avgEntryPrice);
                    flags |= 0x0010;
                    break;
                case 5:
                    markPrice = (String) dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, markPrice);
                    flags |= 0x0020;
                    break;
                case 6:
                    positionValue = (String) dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, positionValue);
                    flags |= 0x0040;
                    break;
                case 7:
                    unrealizedPnl = (String) dec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, unrealizedPnl);
                    flags |= 0x0080;
                    break;
                case 8:
                    realizedPnl = (String) dec.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, realizedPnl);
                    flags |= 0x0100;
                    break;
                case 9:
                    liquidationPrice = (String) dec.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, liquidationPrice);
                    flags |= 0x0200;
                    break;
                case 10:
                    // MarginMode uses lazy entry 10, matching index 10 in childSerializers.
                    marginMode = (MarginMode) dec.decodeNullableSerializableElement(desc, 10, (DeserializationStrategy) cs[10].getValue(), marginMode);
                    flags |= 0x0400;
                    break;
                case 11:
                    allocatedMargin = (String) dec.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, allocatedMargin);
                    flags |= 0x0800;
                    break;
                case 12:
                    // leverage is read as an integer through IntSerializer, as are market_index
                    // and open_order_count.
                    leverage = (Integer) dec.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, leverage);
                    flags |= 0x1000;
                    break;
                case 13:
                    fundingPaid = (String) dec.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, fundingPaid);
                    flags |= 0x2000;
                    break;
                case 14:
                    // The nested object is decoded by AutoCloseConfigSerializer; a null in the
                    // input leaves it null.
                    autoClose = (AutoCloseConfig) dec.decodeNullableSerializableElement(desc, 14, AutoCloseConfigSerializer.INSTANCE, autoClose);
                    flags |= 0x4000;
                    break;
                case 15:
                    // Bit 15, 0x8000, is the highest; all 16 elements present gives 0xFFFF.
                    openOrderCount = (Integer) dec.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, openOrderCount);
                    flags |= 0x8000;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed only after the decoder reported -1, so every element in the
        // input has been consumed.
        dec.endStructure(desc);
        // Arguments follow descriptor index order after the mask.
        return new Position(flags, marketIndex, symbol, side, size, avgEntryPrice, markPrice,
                positionValue, unrealizedPnl, realizedPnl, liquidationPrice, marginMode,
                allocatedMargin, leverage, fundingPaid, autoClose, openOrderCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the static initializer, the same object used while
        // encoding and decoding.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A non-Position value throws ClassCastException; null throws NullPointerException at the
        // getClass check.
        Position obj = (Position) value;
        encoder.getClass();
        obj.getClass();

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // Lazy entries are resolved through getValue on each call, which after the first call
        // returns the cached serializer.
        Lazy[] cs = Position.childSerializers;

        // Each optional element is written when it is non-null or when defaults must be encoded.
        if (enc.shouldEncodeElementDefault(desc, 0) || obj.marketIndex != null) {
            // Example: with defaults not requested, a null marketIndex writes nothing for index 0,
            // while a value of 5 writes index 0 with 5.
            enc.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, obj.marketIndex);
        }
        if (enc.shouldEncodeElementDefault(desc, 1) || obj.symbol != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, obj.symbol);
        }
        if (enc.shouldEncodeElementDefault(desc, 2) || obj.side != null) {
            // side and marginMode are written with the same lazy entries used when decoding, 2 and
            // 10.
            enc.encodeNullableSerializableElement(desc, 2, (KSerializer) cs[2].getValue(), obj.side);
        }
        if (enc.shouldEncodeElementDefault(desc, 3) || obj.size != null) {
            enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj.size);
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || obj.avgEntryPrice != null) {
            enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, obj.avgEntryPrice);
        }
        if (enc.shouldEncodeElementDefault(desc, 5) || obj.markPrice != null) {
            enc.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, obj.markPrice);
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || obj.positionValue != null) {
            enc.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, obj.positionValue);
        }
        if (enc.shouldEncodeElementDefault(desc, 7) || obj.unrealizedPnl != null) {
            enc.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, obj.unrealizedPnl);
        }
        if (enc.shouldEncodeElementDefault(desc, 8) || obj.realizedPnl != null) {
            enc.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, obj.realizedPnl);
        }
        if (enc.shouldEncodeElementDefault(desc, 9) || obj.liquidationPrice != null) {
            enc.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, obj.liquidationPrice);
        }
        if (enc.shouldEncodeElementDefault(desc, 10) || obj.marginMode != null) {
            enc.encodeNullableSerializableElement(desc, 10, (KSerializer) cs[10].getValue(), obj.marginMode);
        }
        if (enc.shouldEncodeElementDefault(desc, 11) || obj.allocatedMargin != null) {
            enc.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, obj.allocatedMargin);
        }
        if (enc.shouldEncodeElementDefault(desc, 12) || obj.leverage != null) {
            // Integers such as leverage go through IntSerializer, so a leverage of 10 is written
            // as the number 10.
            enc.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, obj.leverage);
        }
        if (enc.shouldEncodeElementDefault(desc, 13) || obj.fundingPaid != null) {
            enc.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, obj.fundingPaid);
        }
        if (enc.shouldEncodeElementDefault(desc, 14) || obj.autoClose != null) {
            // A non-null autoClose is written through AutoCloseConfigSerializer.
            enc.encodeNullableSerializableElement(desc, 14, AutoCloseConfigSerializer.INSTANCE, obj.autoClose);
        }
        // When shouldEncodeElementDefault is true, a null openOrderCount is still written, as an
        // explicit null.
        if (enc.shouldEncodeElementDefault(desc, 15) || obj.openOrderCount != null) {
            enc.encodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, obj.openOrderCount);
        }

        // endStructure must follow the last element so the encoder can close the structure.
        enc.endStructure(desc);
    }
}
