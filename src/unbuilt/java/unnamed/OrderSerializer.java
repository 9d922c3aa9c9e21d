/*
 * Converts Order2 values to and from a structured encoding with kotlinx.serialization, treating
 * each of its 25 fields as an optional, nullable element. The static block builds one descriptor,
 * which childSerializers, deserialize and serialize all use. deserialize reads elements in
 * whatever order the decoder reports them, keeps each value in a local, and records which ones
 * arrived in an int mask. It then hands the mask and all 25 values to the Order2 constructor.
 * serialize reads the fields back out of an Order2 and writes them in index order from 0 to 24,
 * skipping null fields unless the encoder asks for defaults.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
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

import java.time.OffsetDateTime;

/**
 * Serializer for Order2 with 25 elements, all nullable. The element index is the same number in
 * the descriptor, in childSerializers, in the deserialize cases and in the serialize calls, so
 * adding, removing or reordering a field means changing all four in step.
 */
public final class OrderSerializer implements GeneratedSerializer {
    /**
     * Assigned once in the static block and never replaced, so every call sees the same 25 element
     * names in index order. Each decode and encode call below passes it together with an explicit
     * index.
     */
    private static final SerialDescriptor descriptor;

    /**
     * The shared serializer object, which is also handed to the descriptor builder as its owner.
     */
    public static final OrderSerializer INSTANCE;

    static {
        // INSTANCE has to be assigned before the builder is created because the builder takes
        // INSTANCE as an argument. In the other order it would get null.
        INSTANCE = new OrderSerializer();
        // The count 25 has to equal the number of addElement calls below. Each name is the wire
        // name of the element whose index is its position here, from id = 0 to sort_ts = 24.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.Order", INSTANCE, 25);
        // Every element is added with the same flag, true. On read any of them may be missing: its
        // local stays null and its bit in the mask stays clear.
        builder.addElement("id", true);
        // Index 1, read and written with the Long serializer and recorded as mask bit 0x2.
        builder.addElement("order_index", true);
        builder.addElement("client_order_index", true);
        builder.addElement("market_index", true);
        builder.addElement("symbol", true);
        // Index 5 is the first of the elements whose serializer comes from
        // Order2.$childSerializers rather than from a built-in serializer. Indexes 6 to 8 follow
        // the same pattern.
        builder.addElement("side", true);
        builder.addElement("type", true);
        builder.addElement("status", true);
        builder.addElement("category", true);
        // Indexes 9 to 14 are all plain strings, so amounts such as sizes and prices travel as
        // text, not as numbers.
        builder.addElement("base_size", true);
        builder.addElement("price", true);
        builder.addElement("filled_base", true);
        builder.addElement("filled_quote", true);
        builder.addElement("avg_fill_price", true);
        builder.addElement("trigger_price", true);
        // Index 15 is the only Boolean element, held as a boxed Boolean so that null can mean
        // absent.
        builder.addElement("reduce_only", true);
        builder.addElement("time_in_force", true);
        // Indexes 17 to 19 and 24 are OffsetDateTime values, and each uses the table serializer at
        // its own slot.
        builder.addElement("created_at", true);
        builder.addElement("updated_at", true);
        builder.addElement("expires_at", true);
        builder.addElement("pnl", true);
        builder.addElement("roi", true);
        // Index 22 is a nested object that uses AutoCloseSerializer directly. Index 23 uses
        // FeesSerializer in the same way.
        builder.addElement("auto_close", true);
        builder.addElement("fees", true);
        // Index 24 is the last element, and its mask bit is 1 << 24, which is 0x1000000.
        builder.addElement("sort_ts", true);
        // The builder itself serves as the descriptor from here on. Every method in this class
        // uses this one instance.
        descriptor = builder;
    }

    /**
     * Returns one serializer per element, in index order. deserialize and serialize pick the
     * matching serializer for each index on their own, so changing a field's type means updating
     * this array and both of those methods.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Only slots 5 to 8, 16 to 19 and 24 are taken from this shared table. The other slots are
        // built directly below, so those table entries are never read here.
        Lazy[] kSerializers = Order2.$childSerializers;
        // Slot 0 reuses the nullableString built from this serializer. The other String slots call
        // getNullable again, but they wrap the same StringSerializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        // Used for slots 1 and 2, which are both Long fields.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Array position n must be the serializer for element n, e.g. position 3 (market_index) is
        // the Int serializer. Each entry is wrapped nullable, so an explicit null on the wire is
        // accepted for every field.
        return new KSerializer[]{nullableString, BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[5].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[6].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[7].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[8].getValue()),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[16].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[17].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[18].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[19].getValue()),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(AutoCloseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FeesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) kSerializers[24].getValue())};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor that the static block built. No new descriptor is created per
        // call.
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The same descriptor instance must go to beginStructure, to every decodeElementIndex and
        // decode call, and to endStructure.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // This is the same lazy table that childSerializers reads. getValue resolves an entry on
        // first use, and only slots 5 to 8, 16 to 19 and 24 are read from it here.
        Lazy[] kSerializers = Order2.$childSerializers;
        // Every field starts as null. An element that never arrives is handed to Order2 as null,
        // with its mask bit clear.
        String id = null;
        Long orderIndex = null;
        Long clientOrderIndex = null;
        // Read with the Int serializer, not the Long one, which matches slot 3 in
        // childSerializers.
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
        // Boxed so that a missing element and an explicit null both leave it null.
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
        // Stays true until decodeElementIndex returns -1.
        boolean reading = true;
        // bit n is set once element n has been read
        int i = 0;
        // Each pass handles exactly one element, or the end marker.
        while (reading) {
            // Elements can arrive in any order. A result of -1 ends the loop, and 0 to 24 select a
            // field.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Each case passes its own index again to the decode call and sets the mask bit 1 <<
            // index, so the case number, the decode index and the bit must all agree.
            switch (index) {
                case -1:
                    // The break below only leaves the switch. The while condition, now false, is
                    // what ends the loop.
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed back as the previous value, so if an element
                    // appears twice the second read gets it. Setting the bit a second time changes
                    // nothing.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    // Bit 0. A later element ORs in its own bit without clearing this one.
                    i |= 1;
                    break;
                case 1:
                    orderIndex = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, orderIndex);
                    i |= 2;
                    break;
                case 2:
                    clientOrderIndex = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, clientOrderIndex);
                    i |= 4;
                    break;

                case 3: {
                    marketIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, marketIndex);
                    i |= 8;
                    break;
                }
                case 4:
                    symbol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
                    // Bit 4. If only id and symbol arrive, i ends as 1 | 0x10, which is 0x11, or
                    // 17.
                    i |= 0x10;
                    break;
                case 5: {
                    // The lazy table entry is cast to DeserializationStrategy. Because the call is
                    // the nullable variant, an explicit null on the wire is accepted and stored.
                    side = (OrderSide) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) kSerializers[5].getValue(), side);
                    i |= 0x20;
                    break;
                }
                case 6: {
                    type = (OrderType3) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) kSerializers[6].getValue(), type);
                    i |= 0x40;
                    break;
                }
                case 7: {
                    status = (OrderStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) kSerializers[7].getValue(), status);
                    i |= 0x80;
                    break;
                }
                case 8: {
                    category = (OrderCategory) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) kSerializers[8].getValue(), category);
                    i |= 0x100;
                    break;
                }
                case 9:
                    baseSize = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, baseSize);
                    i |= 0x200;
                    break;
                case 10:
                    price = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, price);
                    i |= 0x400;
                    break;
                case 11:
                    filledBase = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, filledBase);
                    i |= 0x800;
                    break;
                case 12:
                    filledQuote = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, filledQuote);
                    i |= 0x1000;
                    break;
                case 13:
                    avgFillPrice = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, avgFillPrice);
                    i |= 0x2000;
                    break;
                case 14:
                    triggerPrice = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, triggerPrice);
                    i |= 0x4000;
                    break;
                case 15:
                    // Reads into the boxed local, so a decoded false is kept as a non-null value
                    // and its bit is set.
                    reduceOnly = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, reduceOnly);
                    i |= 0x8000;
                    break;
                case 16:
                    timeInForce = (TimeInForce) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, (DeserializationStrategy) kSerializers[16].getValue(), timeInForce);
                    i |= 0x10000;
                    break;
                case 17:
                    // How the date is written as text is decided entirely by the serializer in
                    // table slot 17. This method only casts the result.
                    createdAt = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, (DeserializationStrategy) kSerializers[17].getValue(), createdAt);
                    i |= 0x20000;
                    break;
                case 18:
                    updatedAt = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, (DeserializationStrategy) kSerializers[18].getValue(), updatedAt);
                    i |= 0x40000;
                    break;
                case 19:
                    expiresAt = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, (DeserializationStrategy) kSerializers[19].getValue(), expiresAt);
                    i |= 0x80000;
                    break;
                case 20:
                    pnl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, pnl);
                    i |= 0x100000;
                    break;
                case 21:
                    roi = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, roi);
                    i |= 0x200000;
                    break;
                case 22:
                    // Uses AutoCloseSerializer directly, the same serializer that childSerializers
                    // wraps for slot 22 and that serialize uses for element 22.
                    autoClose = (AutoClose) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, AutoCloseSerializer.INSTANCE, autoClose);
                    i |= 0x400000;
                    break;
                case 23:
                    fees = (Fees) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, FeesSerializer.INSTANCE, fees);
                    i |= 0x800000;
                    break;
                case 24:
                    sortTs = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, (DeserializationStrategy) kSerializers[24].getValue(), sortTs);
                    // This is the highest bit. If all 25 elements arrive, i equals 0x1FFFFFF,
                    // which is 33554431.
                    i |= 0x1000000;
                    break;
                // Reached for any index outside 0 to 24 other than -1.
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after -1 has been seen.
        compositeDecoder.endStructure(serialDescriptor);
        // The read mask goes first, then the 25 values in element order, from id to sortTs.
        return new Order2(i, id, orderIndex, clientOrderIndex, marketIndex, symbol, side, type, status, category, baseSize, price, filledBase, filledQuote, avgFillPrice, triggerPrice, reduceOnly, timeInForce, createdAt, updatedAt, expiresAt, pnl, roi, autoClose, fees, sortTs);
    }

    /**
     * Writes each element in index order inside one structure that beginStructure opens and
     * endStructure closes. Fields are checked one at a time, so a null field is skipped without
     * affecting the others.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast means obj must be an Order2. Any other type throws ClassCastException.
        Order2 order2 = (Order2) obj;
        // Reading the fields in reverse order has no effect, because writing happens afterwards in
        // index order from 0 to 24.
        OffsetDateTime sortTs = order2.sortTs;
        Fees fees = order2.fees;
        AutoClose autoClose = order2.autoClose;
        String roi = order2.roi;
        String pnl = order2.pnl;
        OffsetDateTime expiresAt = order2.expiresAt;
        OffsetDateTime updatedAt = order2.updatedAt;
        OffsetDateTime createdAt = order2.createdAt;
        TimeInForce timeInForce = order2.timeInForce;
        Boolean reduceOnly = order2.reduceOnly;
        String triggerPrice = order2.triggerPrice;
        String avgFillPrice = order2.avgFillPrice;
        String filledQuote = order2.filledQuote;
        String filledBase = order2.filledBase;
        String price = order2.price;
        String baseSize = order2.baseSize;
        OrderCategory category = order2.category;
        OrderStatus status = order2.status;
        OrderType3 type = order2.type;
        OrderSide side = order2.side;
        String symbol = order2.symbol;
        Integer marketIndex = order2.marketIndex;
        Long clientOrderIndex = order2.clientOrderIndex;
        Long orderIndex = order2.orderIndex;
        String id = order2.id;
        // The same descriptor must go to beginStructure, to every shouldEncodeElementDefault and
        // encode call, and to endStructure.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The same lazy table that deserialize uses. It is read here only for elements 5 to 8, 16
        // to 19 and 24.
        Lazy[] kSerializers = Order2.$childSerializers;
        // An element is written when the encoder asks for defaults or its value is non-null.
        // Otherwise null fields are left out of the output entirely. This test is made separately
        // for every element below.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            // If shouldEncodeElementDefault returns false for every index, an Order2 with only id
            // set writes just element 0.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || orderIndex != null) {
            // encodeNullableSerializableElement takes care of null itself, so the plain
            // LongSerializer is passed here without a nullable wrapper.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, orderIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || clientOrderIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, clientOrderIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || marketIndex != null) {
            // Written with the Int serializer, to match slot 3 in childSerializers and in
            // deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, marketIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || symbol != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || side != null) {
            // The table entry is cast to KSerializer here, while deserialize casts the same entry
            // to DeserializationStrategy.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) kSerializers[5].getValue(), side);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || type != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) kSerializers[6].getValue(), type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) kSerializers[7].getValue(), status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || category != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) kSerializers[8].getValue(), category);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || baseSize != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, baseSize);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || price != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, price);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || filledBase != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, filledBase);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || filledQuote != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, filledQuote);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || avgFillPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, avgFillPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || triggerPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, triggerPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || reduceOnly != null) {
            // A false value is not null, so it is still written when defaults are not requested.
            // Only a null reduceOnly is skipped.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, reduceOnly);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || timeInForce != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) kSerializers[16].getValue(), timeInForce);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || createdAt != null) {
            // Written with table slot 17, the same serializer that deserialize uses to read
            // createdAt.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, (KSerializer) kSerializers[17].getValue(), createdAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, (KSerializer) kSerializers[18].getValue(), updatedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || expiresAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, (KSerializer) kSerializers[19].getValue(), expiresAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || pnl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, pnl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || roi != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, roi);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || autoClose != null) {
            // The nested AutoClose object is written through AutoCloseSerializer, the same
            // serializer that deserialize uses for index 22.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, AutoCloseSerializer.INSTANCE, autoClose);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || fees != null) {
            // Fees is written through FeesSerializer, matching slot 23 in childSerializers.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, FeesSerializer.INSTANCE, fees);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || sortTs != null) {
            // This is the last element. endStructure follows only after all 25 checks.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, (KSerializer) kSerializers[24].getValue(), sortTs);
        }
        // Runs whether or not any element was written, so an Order2 with every field null still
        // produces an empty structure when defaults are not requested.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
