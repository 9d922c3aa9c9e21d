/*
 * Converts PortfolioOrder values to and from a kotlinx.serialization structure of 27 nullable
 * fields. One descriptor, built once when the class is initialized, names the fields, and
 * childSerializers, deserialize and serialize all address them by the same index. deserialize
 * loops over decodeElementIndex, keeps each decoded value in a local, builds a presence bitmask,
 * and hands the mask plus all 27 values to the PortfolioOrder constructor. serialize writes the
 * fields in index order and skips a null field unless the encoder asks for it. The serializers for
 * indices 5 to 8, 16 to 19 and 24 are taken from the Lazy entries of
 * PortfolioOrder.CHILD_SERIALIZERS each time a method needs them.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;

/**
 * Field indices 0 to 26 tie four places together: the order of the k calls, the childSerializers
 * array, the switch cases with bit 1 << index, and the argument order of the PortfolioOrder
 * constructor. Reordering one without the others puts values into the wrong fields.
 */
public final class PortfolioOrderSerializer implements GeneratedSerializer {
    /**
     * Shared instance; the static block assigns it before building the descriptor that refers to
     * it.
     */
    public static final PortfolioOrderSerializer INSTANCE;
    /**
     * The one descriptor used by getDescriptor, childSerializers' callers and both directions of
     * conversion; it is not rebuilt after class initialization.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance has to exist first because the descriptor constructor takes it as the
        // generated serializer that owns the descriptor.
        PortfolioOrderSerializer s = new PortfolioOrderSerializer();
        INSTANCE = s;
        // All 27 elements are registered with true, so none has to appear in the input. The
        // highest bit used is 1 << 26 = 67108864, and an int mask has room for 32 fields.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PortfolioOrder", s, 27);
        // The order of these calls fixes each field's index: id is index 0, order_index is 1, and
        // margin, the 27th call, is 26. The names are the keys used in the serialized form.
        d.addElement("id", true);
        d.addElement("order_index", true);
        d.addElement("client_order_index", true);
        d.addElement("market_index", true);
        d.addElement("symbol", true);
        d.addElement("side", true);
        d.addElement("type", true);
        d.addElement("status", true);
        d.addElement("category", true);
        d.addElement("base_size", true);
        d.addElement("price", true);
        d.addElement("filled_base", true);
        d.addElement("filled_quote", true);
        d.addElement("avg_fill_price", true);
        d.addElement("trigger_price", true);
        d.addElement("reduce_only", true);
        d.addElement("time_in_force", true);
        // created_at is index 17. It, updated_at (18), expires_at (19) and sort_ts (24) are the
        // OffsetDateTime fields, all of whose serializers come from CHILD_SERIALIZERS.
        d.addElement("created_at", true);
        d.addElement("updated_at", true);
        d.addElement("expires_at", true);
        d.addElement("pnl", true);
        d.addElement("roi", true);
        d.addElement("auto_close", true);
        d.addElement("fees", true);
        d.addElement("sort_ts", true);
        d.addElement("leverage", true);
        d.addElement("margin", true);
        descriptor = d;
    }

    /**
     * Returns a new array on each call; nothing is cached here apart from what the Lazy entries
     * hold.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Entries 5 to 8, 16 to 19 and 24 come from CHILD_SERIALIZERS at the same position as
        // their field index. deserialize and serialize read those same positions, so all three
        // must agree. The other entries use fixed serializers directly.
        Lazy[] dns = PortfolioOrder.CHILD_SERIALIZERS;
        // Index 0, id. getNullable wraps the base serializer so a null value can be written and
        // read for this field, as for every other entry below.
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // Index 2. A separate nullable Long wrapper is built for clientOrderIndex even though it
        // wraps the same base serializer as index 1.
        KSerializer nullableClientOrderIndexSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullableMarketIndexSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableSymbolSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Index 5. getValue on a kotlin.Lazy computes the serializer on first use and returns the
        // same value afterwards, so later calls here and in deserialize share it.
        KSerializer nullableSideSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[5].getValue());
        KSerializer nullableTypeSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[6].getValue());
        KSerializer nullableStatusSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[7].getValue());
        KSerializer nullableCategorySerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[8].getValue());
        KSerializer nullableBaseSizeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullablePriceSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableFilledBaseSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableFilledQuoteSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableAvgFillPriceSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableTriggerPriceSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableReduceOnlySerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullableTimeInForceSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[16].getValue());
        KSerializer nullableCreatedAtSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[17].getValue());
        KSerializer nullableUpdatedAtSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[18].getValue());
        KSerializer nullableExpiresAtSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[19].getValue());
        KSerializer nullablePnlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableRoiSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Indices 22 and 23 use the AutoCloseSerializer and FeesSerializer singletons directly
        // rather than CHILD_SERIALIZERS, so their positions in that array are not read anywhere in
        // this class.
        KSerializer nullableAutoCloseSerializer = BuiltinSerializersKt.getNullable(AutoCloseSerializer.INSTANCE);
        KSerializer nullableFeesSerializer = BuiltinSerializersKt.getNullable(FeesSerializer.INSTANCE);
        KSerializer nullableSortTsSerializer = BuiltinSerializersKt.getNullable((KSerializer)dns[24].getValue());
        // Index 25, leverage, is an Int like market_index at index 3; the other unnamed-type
        // fields are Strings, Longs or a Boolean.
        KSerializer nullableLeverageSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableMarginSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Array position must equal the descriptor index. Every entry is wrapped with oco.h.
        return new KSerializer[] {
            nullableStringSerializer, nullableLongSerializer, nullableClientOrderIndexSerializer, nullableMarketIndexSerializer,
            nullableSymbolSerializer, nullableSideSerializer, nullableTypeSerializer, nullableStatusSerializer,
            nullableCategorySerializer, nullableBaseSizeSerializer, nullablePriceSerializer, nullableFilledBaseSerializer,
            nullableFilledQuoteSerializer, nullableAvgFillPriceSerializer, nullableTriggerPriceSerializer, nullableReduceOnlySerializer,
            nullableTimeInForceSerializer, nullableCreatedAtSerializer, nullableUpdatedAtSerializer, nullableExpiresAtSerializer,
            nullablePnlSerializer, nullableRoiSerializer, nullableAutoCloseSerializer, nullableFeesSerializer,
            nullableSortTsSerializer, nullableLeverageSerializer, nullableMarginSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The same descriptor object goes to beginStructure, every decode call and endStructure;
        // the decoder uses it to map keys to indices.
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Read once per call. An entry is resolved only when its case actually runs, so input
        // without side never touches dns[5].
        Lazy[] dns = PortfolioOrder.CHILD_SERIALIZERS;
        // Cleared only by index -1; every other path either loops again or throws.
        boolean reading = true;
        // All 27 locals start as null, which is also the value a field keeps when its key never
        // appears or when the input holds an explicit null.
        String id = null;
        Long orderIndex = null;
        Long clientOrderIndex = null;
        Integer marketIndex = null;
        String symbol = null;
        OrderSide side = null;
        OrderType3 type = null;
        OrderStatus status = null;
        OrderCategory category = null;
        String baseSize = null;
        String price = null;
        String filledBase = null;
        String filledQuote = null;
        String avgFillPrice = null;
        String triggerPrice = null;
        Boolean reduceOnly = null;
        TimeInForce timeInForce = null;
        OffsetDateTime createdAt = null;
        OffsetDateTime updatedAt = null;
        OffsetDateTime expiresAt = null;
        String pnl = null;
        String roi = null;
        AutoClose autoClose = null;
        Fees fees = null;
        OffsetDateTime sortTs = null;
        Integer leverage = null;
        String margin = null;

        // flag is set afresh each pass, before the OR in the loop update, so a value from an
        // earlier pass never leaks into the mask.
        int flag;
        int mask;
        // mask records which indices were read, with bit i for index i. Input holding only id and
        // symbol gives 1 | 16 = 17. A repeated key sets its bit again, which leaves mask
        // unchanged. Index -1 ends the loop and ORs in 0.
        for (mask = 0; reading; mask |= flag) {
            // Returns the index of the next key, or -1 once the structure has no more. Any value
            // outside -1 to 26 falls to the default case.
            int index = composite.decodeElementIndex(desc);
            // the flag for index 21 is the preset value
            flag = 2097152;
            // Every case except 21 overwrites the preset flag. A new case that leaves flag unset
            // would mark bit 21 (2097152) instead of its own bit.
            switch (index) {
                // End of input. The loop test sees reading false after this pass's zero is ORed
                // in, so the mask is final.
                case -1:
                    reading = false;
                    flag = 0;
                    break;
                case 0:
                    // Each read passes back the value held so far. That value stays null until the
                    // key has been seen.
                    id = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    flag = 1;
                    break;
                case 1:
                    orderIndex = (Long)composite.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, orderIndex);
                    flag = 2;
                    break;
                case 2:
                    clientOrderIndex = (Long)composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, clientOrderIndex);
                    flag = 4;
                    break;
                case 3:
                    marketIndex = (Integer)composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, marketIndex);
                    flag = 8;
                    break;
                case 4:
                    symbol = (String)composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, symbol);
                    flag = 16;
                    break;
                case 5:
                    // dns[5] is the same Lazy entry childSerializers wraps at position 5, so the
                    // side type is read with the serializer the descriptor's child list
                    // advertises.
                    side = (OrderSide)composite.decodeNullableSerializableElement(desc, 5, (DeserializationStrategy)dns[5].getValue(), side);
                    flag = 32;
                    break;
                case 6:
                    type = (OrderType3)composite.decodeNullableSerializableElement(desc, 6, (DeserializationStrategy)dns[6].getValue(), type);
                    flag = 64;
                    break;
                case 7:
                    status = (OrderStatus)composite.decodeNullableSerializableElement(desc, 7, (DeserializationStrategy)dns[7].getValue(), status);
                    flag = 128;
                    break;
                case 8:
                    category = (OrderCategory)composite.decodeNullableSerializableElement(desc, 8, (DeserializationStrategy)dns[8].getValue(), category);
                    flag = 256;
                    break;
                case 9:
                    baseSize = (String)composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, baseSize);
                    flag = 512;
                    break;
                case 10:
                    price = (String)composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, price);
                    flag = 1024;
                    break;
                case 11:
                    filledBase = (String)composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, filledBase);
                    flag = 2048;
                    break;
                case 12:
                    filledQuote = (String)composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, filledQuote);
                    flag = 4096;
                    break;
                case 13:
                    avgFillPrice = (String)composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, avgFillPrice);
                    flag = 8192;
                    break;
                case 14:
                    triggerPrice = (String)composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, triggerPrice);
                    flag = 16384;
                    break;
                case 15:
                    reduceOnly = (Boolean)composite.decodeNullableSerializableElement(desc, 15, BooleanSerializer.INSTANCE, reduceOnly);
                    flag = 32768;
                    break;
                case 16:
                    timeInForce = (TimeInForce)composite.decodeNullableSerializableElement(desc, 16, (DeserializationStrategy)dns[16].getValue(), timeInForce);
                    flag = 65536;
                    break;
                case 17:
                    // createdAt is passed back as the previous value, so a second created_at key
                    // replaces the first rather than being merged.
                    createdAt = (OffsetDateTime)composite.decodeNullableSerializableElement(desc, 17, (DeserializationStrategy)dns[17].getValue(), createdAt);
                    flag = 131072;
                    break;
                case 18:
                    updatedAt = (OffsetDateTime)composite.decodeNullableSerializableElement(desc, 18, (DeserializationStrategy)dns[18].getValue(), updatedAt);
                    flag = 262144;
                    break;
                case 19:
                    expiresAt = (OffsetDateTime)composite.decodeNullableSerializableElement(desc, 19, (DeserializationStrategy)dns[19].getValue(), expiresAt);
                    flag = 524288;
                    break;
                case 20:
                    pnl = (String)composite.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, pnl);
                    flag = 1048576;
                    break;
                // roi keeps the preset 2097152, which is 1 << 21. Input holding only roi therefore
                // ends with mask 2097152; moving or changing the preset line would leave roi's bit
                // clear.
                case 21:
                    roi = (String)composite.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, roi);
                    break;
                case 22:
                    autoClose = (AutoClose)composite.decodeNullableSerializableElement(desc, 22, AutoCloseSerializer.INSTANCE, autoClose);
                    flag = 4194304;
                    break;
                case 23:
                    fees = (Fees)composite.decodeNullableSerializableElement(desc, 23, FeesSerializer.INSTANCE, fees);
                    flag = 8388608;
                    break;
                case 24:
                    sortTs = (OffsetDateTime)composite.decodeNullableSerializableElement(desc, 24, (DeserializationStrategy)dns[24].getValue(), sortTs);
                    flag = 16777216;
                    break;
                case 25:
                    leverage = (Integer)composite.decodeNullableSerializableElement(desc, 25, IntSerializer.INSTANCE, leverage);
                    flag = 33554432;
                    break;
                case 26:
                    margin = (String)composite.decodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, margin);
                    // 67108864 is 1 << 26, the top bit. Input holding all 27 keys gives mask 2^27
                    // − 1 = 134217727.
                    flag = 67108864;
                    break;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    // Thrown from inside the loop, so endStructure is never called and no
                    // PortfolioOrder is constructed.
                    throw new UnknownFieldException(index);
            }
        }

        // Reached only after index -1, once every key of the structure has been consumed.
        composite.endStructure(desc);
        // Fields missing from the input reach the constructor as null, with their bit clear in
        // mask.
        return new PortfolioOrder(mask, id, orderIndex, clientOrderIndex, marketIndex, symbol, side, type, status, category,
            baseSize, price, filledBase, filledQuote, avgFillPrice, triggerPrice, reduceOnly, timeInForce, createdAt, updatedAt,
            expiresAt, pnl, roi, autoClose, fees, sortTs, leverage, margin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The instance built in the static block, not a copy.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type throws ClassCastException here, before beginStructure, so
        // nothing is written.
        PortfolioOrder order = (PortfolioOrder)value;
        String margin = order.margin;
        Integer leverage = order.leverage;
        OffsetDateTime sortTs = order.sortTs;
        Fees fees = order.fees;
        AutoClose autoClose = order.autoClose;
        String roi = order.roi;
        String pnl = order.pnl;
        OffsetDateTime expiresAt = order.expiresAt;
        OffsetDateTime updatedAt = order.updatedAt;
        OffsetDateTime createdAt = order.createdAt;
        TimeInForce timeInForce = order.timeInForce;
        Boolean reduceOnly = order.reduceOnly;
        String triggerPrice = order.triggerPrice;
        String avgFillPrice = order.avgFillPrice;
        String filledQuote = order.filledQuote;
        String filledBase = order.filledBase;
        String price = order.price;
        String baseSize = order.baseSize;
        OrderCategory category = order.category;
        OrderStatus status = order.status;
        OrderType3 type = order.type;
        OrderSide side = order.side;
        String symbol = order.symbol;
        Integer marketIndex = order.marketIndex;
        Long clientOrderIndex = order.clientOrderIndex;
        Long orderIndex = order.orderIndex;
        String id = order.id;
        SerialDescriptor desc = descriptor;
        // Opens the structure that endStructure at the end of this method closes; every field
        // write in between must use the same desc.
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Fields are written in index order, 0 to 26, regardless of the order they were read from
        // order above.
        Lazy[] dns = PortfolioOrder.CHILD_SERIALIZERS;
        // A field is written when composite.f(desc) returns true or its value is non-null.
        // Otherwise a null field is left out of the output entirely. f is asked again for each
        // field.
        if (composite.shouldEncodeElementDefault(desc, 0) || id != null) {
            // When id is null but shouldEncodeElementDefault asked for it, an explicit null is
            // written through the nullable path instead of omitting the key.
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
        }

        if (composite.shouldEncodeElementDefault(desc, 1) || orderIndex != null) {
            composite.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, orderIndex);
        }

        if (composite.shouldEncodeElementDefault(desc, 2) || clientOrderIndex != null) {
            composite.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, clientOrderIndex);
        }

        if (composite.shouldEncodeElementDefault(desc, 3) || marketIndex != null) {
            composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, marketIndex);
        }

        if (composite.shouldEncodeElementDefault(desc, 4) || symbol != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, symbol);
        }

        if (composite.shouldEncodeElementDefault(desc, 5) || side != null) {
            // Uses the same dns[5] entry as deserialize and childSerializers, so a written side is
            // read back with the matching serializer.
            composite.encodeNullableSerializableElement(desc, 5, (KSerializer)dns[5].getValue(), side);
        }

        if (composite.shouldEncodeElementDefault(desc, 6) || type != null) {
            composite.encodeNullableSerializableElement(desc, 6, (KSerializer)dns[6].getValue(), type);
        }

        if (composite.shouldEncodeElementDefault(desc, 7) || status != null) {
            composite.encodeNullableSerializableElement(desc, 7, (KSerializer)dns[7].getValue(), status);
        }

        if (composite.shouldEncodeElementDefault(desc, 8) || category != null) {
            composite.encodeNullableSerializableElement(desc, 8, (KSerializer)dns[8].getValue(), category);
        }

        if (composite.shouldEncodeElementDefault(desc, 9) || baseSize != null) {
            composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, baseSize);
        }

        if (composite.shouldEncodeElementDefault(desc, 10) || price != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, price);
        }

        if (composite.shouldEncodeElementDefault(desc, 11) || filledBase != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, filledBase);
        }

        if (composite.shouldEncodeElementDefault(desc, 12) || filledQuote != null) {
            composite.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, filledQuote);
        }

        if (composite.shouldEncodeElementDefault(desc, 13) || avgFillPrice != null) {
            composite.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, avgFillPrice);
        }

        if (composite.shouldEncodeElementDefault(desc, 14) || triggerPrice != null) {
            composite.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, triggerPrice);
        }

        if (composite.shouldEncodeElementDefault(desc, 15) || reduceOnly != null) {
            composite.encodeNullableSerializableElement(desc, 15, BooleanSerializer.INSTANCE, reduceOnly);
        }

        if (composite.shouldEncodeElementDefault(desc, 16) || timeInForce != null) {
            composite.encodeNullableSerializableElement(desc, 16, (KSerializer)dns[16].getValue(), timeInForce);
        }

        if (composite.shouldEncodeElementDefault(desc, 17) || createdAt != null) {
            // created_at at index 17 goes through dns[17], the same entry used when decoding it.
            composite.encodeNullableSerializableElement(desc, 17, (KSerializer)dns[17].getValue(), createdAt);
        }

        if (composite.shouldEncodeElementDefault(desc, 18) || updatedAt != null) {
            composite.encodeNullableSerializableElement(desc, 18, (KSerializer)dns[18].getValue(), updatedAt);
        }

        if (composite.shouldEncodeElementDefault(desc, 19) || expiresAt != null) {
            composite.encodeNullableSerializableElement(desc, 19, (KSerializer)dns[19].getValue(), expiresAt);
        }

        if (composite.shouldEncodeElementDefault(desc, 20) || pnl != null) {
            composite.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, pnl);
        }

        if (composite.shouldEncodeElementDefault(desc, 21) || roi != null) {
            // Unlike deserialize, no preset value is involved here; index 21 is checked and
            // written exactly like its neighbours.
            composite.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, roi);
        }

        if (composite.shouldEncodeElementDefault(desc, 22) || autoClose != null) {
            composite.encodeNullableSerializableElement(desc, 22, AutoCloseSerializer.INSTANCE, autoClose);
        }

        if (composite.shouldEncodeElementDefault(desc, 23) || fees != null) {
            composite.encodeNullableSerializableElement(desc, 23, FeesSerializer.INSTANCE, fees);
        }

        if (composite.shouldEncodeElementDefault(desc, 24) || sortTs != null) {
            composite.encodeNullableSerializableElement(desc, 24, (KSerializer)dns[24].getValue(), sortTs);
        }

        if (composite.shouldEncodeElementDefault(desc, 25) || leverage != null) {
            composite.encodeNullableSerializableElement(desc, 25, IntSerializer.INSTANCE, leverage);
        }

        if (composite.shouldEncodeElementDefault(desc, 26) || margin != null) {
            // margin is the last field, index 26, matching the last addElement call.
            composite.encodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, margin);
        }

        // Reached only if every write above returned normally; an exception from any element
        // leaves the structure unclosed.
        composite.endStructure(desc);
    }
}
