/*
 * Converts ActivityItem2 objects to and from kotlinx.serialization structures with fifteen
 * nullable elements, each addressed by a fixed index. The static initializer builds one shared
 * serializer instance and a descriptor whose addElement order defines those indices.
 * childSerializers, deserialize and serialize all use the same positions, and they take the
 * serializers for indices 1, 2 and 5 and 14 from the Lazy array ActivityItem2.serializers.
 * Decoding gathers values into locals plus a presence bitmask before building ActivityItem2.
 * Encoding reads the object's fields and writes each one that is non-null or that the encoder asks
 * to emit as a default.
 */
package unnamed;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.time.OffsetDateTime;

/**
 * Reads and writes ActivityItem2 as fifteen indexed elements. The order of the k calls in the
 * static block fixes each index, and childSerializers, deserialize and serialize must all agree
 * with it.
 */
public final class ActivityItemSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer. It is assigned in the static block before the descriptor is
     * built, because the descriptor constructor receives it.
     */
    public static final ActivityItemSerializer INSTANCE;
    /**
     * Shared by getDescriptor, deserialize and serialize. Its element indices come only from the
     * order of the addElement calls.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Every entry is wrapped with getNullable, so each of the fifteen elements accepts null. This
     * matches the nullable decode and encode calls below. The array length and order must equal
     * the descriptor's element count and indices.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Positions 1, 2, 5 and 14 take the serializer at the same index of
        // ActivityItem2.serializers. The others use ejj.a or bp8.a, matching the encode and decode
        // paths.
        Lazy[] serializers = ActivityItem2.serializers;
        // Reused for the ten String positions: 0, 4, 6, 7, 8, 9, 10, 11, 12 and 13.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Calling getValue here forces initialization of the Lazy serializers at indices 1, 2, 5
        // and 14. The decode and encode paths touch them only when that element is met.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[14].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor built once during class initialization.
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read must go through this composite decoder. endStructure is reached only
        // when the loop finishes normally, so a thrown exception leaves the structure unclosed.
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        // The Lazy entries are resolved inside the switch, only for the elements that actually
        // occur in the input.
        Lazy[] serializers = ActivityItem2.serializers;
        String txHash = null;
        String fee = null;
        String realizedPnl = null;
        String amount = null;
        String funding = null;
        String price = null;
        // Bit n is set when element n is read. For example, reading id and side gives 1 | 0x20 =
        // 33. ActivityItem2 receives this mask as its first argument.
        int presentMask = 0;
        String status = null;
        OffsetDateTime sortTs = null;
        OffsetDateTime timestamp = null;
        Integer marketIndex = null;
        String symbol = null;
        OrderSide side = null;
        String size = null;
        // Cleared only by the -1 case. Any other index either decodes one element or throws, so
        // the loop always ends on -1 or on an exception.
        boolean reading = true;
        String id = null;
        ActivityType type = null;
        // Elements may arrive in any order. Fields that are never read stay null and their bits
        // stay clear.
        while (reading) {
            // The decoder reports which element comes next. CompositeDecoder.DECODE_DONE, which is
            // -1, signals that no elements remain.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // An index of -1 ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back in. A repeated index therefore decodes
                    // again with the earlier value at hand, and its bit stays set.
                    id = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    presentMask |= 1;
                    break;
                case 1:
                    // The cast is needed because the Lazy array is untyped. It relies on
                    // serializers[1] producing values of type ActivityType.
                    type = (ActivityType) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), type);
                    presentMask |= 2;
                    break;
                case 2:
                    timestamp = (OffsetDateTime) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), timestamp);
                    presentMask |= 4;
                    break;
                case 3:
                    // marketIndex is decoded as a boxed Integer so that an absent or explicit null
                    // stays null. With a primitive it would become 0.
                    marketIndex = (Integer) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, marketIndex);
                    presentMask |= 8;
                    break;
                case 4:
                    symbol = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
                    presentMask |= 0x10;
                    break;
                case 5:
                    side = (OrderSide) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) serializers[5].getValue(), side);
                    presentMask |= 0x20;
                    break;
                case 6:
                    size = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, size);
                    presentMask |= 0x40;
                    break;
                case 7:
                    price = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, price);
                    presentMask |= 0x80;
                    break;
                case 8:
                    amount = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, amount);
                    presentMask |= 0x100;
                    break;
                case 9:
                    realizedPnl = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, realizedPnl);
                    presentMask |= 0x200;
                    break;
                case 10:
                    fee = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, fee);
                    presentMask |= 0x400;
                    break;
                case 11:
                    txHash = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, txHash);
                    presentMask |= 0x800;
                    break;
                case 12:
                    funding = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, funding);
                    presentMask |= 0x1000;
                    break;
                case 13:
                    status = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, status);
                    presentMask |= 0x2000;
                    break;
                case 14:
                    sortTs = (OffsetDateTime) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 14, (DeserializationStrategy) serializers[14].getValue(), sortTs);
                    // This is the highest bit, 0x4000 = 16384. If id, type and sortTs are read,
                    // the mask is 1 | 2 | 0x4000 = 16387. If all fifteen are read, it is 0x7FFF =
                    // 32767.
                    presentMask |= 0x4000;
                    break;
                // For an index outside 0..14, if arg.d returns, the method yields null and b is
                // never called on the element decoder.
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop ends on -1.
        elementDecoder.endStructure(serialDescriptor);
        // After the mask, arguments follow the element indices 0 to 14.
        return new ActivityItem2(presentMask, id, type, timestamp, marketIndex, symbol, side, size, price, amount, realizedPnl, fee, txHash, funding, status, sortTs);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not an ActivityItem2 fails here with ClassCastException, before
        // anything is written.
        ActivityItem2 activityItem2 = (ActivityItem2) obj;
        // All fields are read before beginStructure. The reverse order has no effect, because the
        // writes below follow index order 0 to 14.
        OffsetDateTime sortTs = activityItem2.sortTs;
        String status = activityItem2.status;
        String funding = activityItem2.funding;
        String txHash = activityItem2.txHash;
        String fee = activityItem2.fee;
        String realizedPnl = activityItem2.realizedPnl;
        String amount = activityItem2.amount;
        String price = activityItem2.price;
        String size = activityItem2.size;
        OrderSide side = activityItem2.side;
        String symbol = activityItem2.symbol;
        Integer marketIndex = activityItem2.marketIndex;
        OffsetDateTime timestamp = activityItem2.timestamp;
        ActivityType type = activityItem2.type;
        String id = activityItem2.id;
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure that every element write goes through. It must be closed by the
        // endStructure call after the last check.
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ActivityItem2.serializers;
        // A non-null field is always written. A null field is written only when f reports true for
        // the descriptor; otherwise it is left out.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            // When shouldEncodeElementDefault is true and id is null, the nullable serializer
            // writes an explicit null instead of skipping the element. For example, if that method
            // returns false for every index and only id and fee are set, exactly two elements are
            // written, at indices 0 and 10.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || type != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), type);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || timestamp != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), timestamp);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || marketIndex != null) {
            // marketIndex is boxed, so a value of 0 is non-null and is always written. Only null
            // depends on shouldEncodeElementDefault.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, marketIndex);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || symbol != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, symbol);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || side != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), side);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || size != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, size);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || price != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, price);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || amount != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, amount);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || realizedPnl != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, realizedPnl);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || fee != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, fee);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || txHash != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, txHash);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || funding != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, funding);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || status != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, status);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || sortTs != null) {
            // sortTs is written last, matching its final position in the descriptor. Reordering
            // these blocks changes the output order but not the indices.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) serializers[14].getValue(), sortTs);
        }
        // Closes the element encoder after all fifteen checks.
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        // The instance must exist before the descriptor, because zqf receives it together with the
        // element count 15.
        ActivityItemSerializer activityItemSerializer = new ActivityItemSerializer();
        // INSTANCE is set before the descriptor exists, so getDescriptor returns null if it is
        // called during this block.
        INSTANCE = activityItemSerializer;
        // The descriptor receives this serializer as its generated serializer and reserves fifteen
        // element slots. The slot count must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.ActivityItem", activityItemSerializer, 15);
        // Each name is added with true. The call order assigns indices 0 to 14, so inserting or
        // reordering a name shifts every index used above.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("timestamp", true);
        // The snake_case names are what appear in the encoded form, while the methods above use
        // only indices. For example, market_index is index 3 and maps to marketIndex.
        generatedDescriptor.addElement("market_index", true);
        generatedDescriptor.addElement("symbol", true);
        generatedDescriptor.addElement("side", true);
        generatedDescriptor.addElement("size", true);
        generatedDescriptor.addElement("price", true);
        generatedDescriptor.addElement("amount", true);
        generatedDescriptor.addElement("realized_pnl", true);
        generatedDescriptor.addElement("fee", true);
        generatedDescriptor.addElement("tx_hash", true);
        generatedDescriptor.addElement("funding", true);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("sort_ts", true);
        // Assigned only after all fifteen names are added, so once class initialization completes,
        // getDescriptor never exposes a partly filled descriptor.
        descriptor = generatedDescriptor;
    }
}
