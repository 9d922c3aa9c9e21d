/*
 * kotlinx.serialization serializer for PositionAutoCloseLeg, an object with ten nullable, optional
 * elements. Decoding reads elements in whatever order the format yields them and sets one presence
 * bit per element. It then hands the bits and the values to the PositionAutoCloseLeg constructor.
 * Encoding leaves out null elements unless the format asks for defaults. The element order in the
 * static descriptor, the indices in both methods and the childSerializers array must stay aligned,
 * or values land in the wrong fields.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PositionAutoCloseLegSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final PositionAutoCloseLegSerializer INSTANCE;
    /**
     * Built once in the static block; each element's position here is the index used when encoding
     * and decoding.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The order type's serializer comes lazily from position 4 of the model class's own
        // childSerializers.
        Lazy[] childSerializers = PositionAutoCloseLeg.childSerializers;
        Long orderIndex = null;
        Long clientOrderIndex = null;
        String triggerPrice = null;
        String price = null;
        OrderType3 orderType = null;
        Long validTo = null;
        String baseSize = null;
        String sharePct = null;
        String projectedEquity = null;
        String projectedRoiPct = null;
        // decoding turns false at the end marker; mask gathers bit 1 << index for each element
        // that appears.
        boolean decoding = true;
        int mask = 0;
        while (decoding) {
            // decodeElementIndex gives the position of the next element present in the input, or
            // −1 when the object ends.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value. The element's bit is
                    // set whenever the element appears, even if the value decoded is null.
                    orderIndex = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, orderIndex);
                    mask |= 1;
                    break;
                case 1:
                    clientOrderIndex = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, clientOrderIndex);
                    mask |= 2;
                    break;
                case 2:
                    triggerPrice = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, triggerPrice);
                    mask |= 4;
                    break;
                case 3:
                    price = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, price);
                    mask |= 8;
                    break;
                case 4:
                    // The order type is decoded with the lazily resolved model serializer instead
                    // of a built-in one.
                    orderType = (OrderType3) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), orderType);
                    mask |= 16;
                    break;
                case 5:
                    validTo = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, validTo);
                    mask |= 32;
                    break;
                case 6:
                    baseSize = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, baseSize);
                    mask |= 64;
                    break;
                case 7:
                    sharePct = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sharePct);
                    mask |= 128;
                    break;
                case 8:
                    projectedEquity = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, projectedEquity);
                    mask |= 256;
                    break;
                case 9:
                    projectedRoiPct = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, projectedRoiPct);
                    // For example, input holding only price and valid_to ends with mask 8 | 32 =
                    // 40.
                    mask |= 512;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is called only after the loop has seen the end marker.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, followed by the ten values in descriptor order.
        return new PositionAutoCloseLeg(mask, orderIndex, clientOrderIndex, triggerPrice, price, orderType, validTo, baseSize, sharePct, projectedEquity, projectedRoiPct);
    }

    static {
        // The instance must exist first, because the descriptor is built with it as its generated
        // serializer.
        PositionAutoCloseLegSerializer positionAutoCloseLegSerializer = new PositionAutoCloseLegSerializer();
        INSTANCE = positionAutoCloseLegSerializer;
        // Ten elements under this serial name. Passing true to addElement marks each element as
        // optional, so decoding accepts any subset of them.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PositionAutoCloseLeg", positionAutoCloseLegSerializer, 10);
        descriptorBuilder.addElement("order_index", true);
        descriptorBuilder.addElement("client_order_index", true);
        descriptorBuilder.addElement("trigger_price", true);
        descriptorBuilder.addElement("price", true);
        descriptorBuilder.addElement("order_type", true);
        descriptorBuilder.addElement("valid_to", true);
        descriptorBuilder.addElement("base_size", true);
        descriptorBuilder.addElement("share_pct", true);
        descriptorBuilder.addElement("projected_equity", true);
        descriptorBuilder.addElement("projected_roi_pct", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in descriptor order: Long at 0, 1 and 5, String at
        // 2, 3 and 6 to 9, and the lazy order type serializer at 4.
        Lazy[] childSerializers = PositionAutoCloseLeg.childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue()), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Every field is read up front; each one is then tested for null against its own
        // descriptor index.
        PositionAutoCloseLeg positionAutoCloseLeg = (PositionAutoCloseLeg) obj;
        String projectedRoiPct = positionAutoCloseLeg.projectedRoiPct;
        String projectedEquity = positionAutoCloseLeg.projectedEquity;
        String sharePct = positionAutoCloseLeg.sharePct;
        String baseSize = positionAutoCloseLeg.baseSize;
        Long validTo = positionAutoCloseLeg.validTo;
        OrderType3 orderType = positionAutoCloseLeg.orderType;
        String price = positionAutoCloseLeg.price;
        String triggerPrice = positionAutoCloseLeg.triggerPrice;
        Long clientOrderIndex = positionAutoCloseLeg.clientOrderIndex;
        Long orderIndex = positionAutoCloseLeg.orderIndex;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Position 4 supplies the order type serializer, the same one deserialize uses.
        Lazy[] childSerializers = PositionAutoCloseLeg.childSerializers;
        // Null elements are only written when defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || orderIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, orderIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || clientOrderIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, clientOrderIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || triggerPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, triggerPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || price != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, price);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || orderType != null) {
            // The order type is encoded with the same lazy model serializer used for decoding.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) childSerializers[4].getValue(), orderType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || validTo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, validTo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || baseSize != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, baseSize);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || sharePct != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sharePct);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || projectedEquity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, projectedEquity);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || projectedRoiPct != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, projectedRoiPct);
        }
        // endStructure closes the object after all ten elements have been checked.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
