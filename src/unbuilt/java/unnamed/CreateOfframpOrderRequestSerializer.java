/*
 * Converts CreateOfframpOrderRequest to and from kotlinx.serialization's element-by-element form,
 * using one static descriptor that lists 11 named elements. childSerializers, deserialize and
 * serialize all use the same index numbering, and they share the model's lazy serializers for
 * indices 4 and 5. deserialize reads elements in whatever order the decoder reports them, keeps
 * each value in a local and records its bit, then builds the request in one constructor call.
 * serialize always writes indices 0 to 5, then writes each optional element only when it is set or
 * when defaults must be encoded.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for CreateOfframpOrderRequest with 11 elements. Indices 0 to 5 are required and 6 to
 * 10 are optional.
 */
public final class CreateOfframpOrderRequestSerializer implements GeneratedSerializer {

    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor constructor.
     */
    public static final CreateOfframpOrderRequestSerializer INSTANCE = new CreateOfframpOrderRequestSerializer();
    /**
     * Built once in the static block and then read by getDescriptor, deserialize and serialize, so
     * every structure begins and ends against the same descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The order of elements here fixes the indices used by childSerializers, deserialize and
        // serialize. Changing it breaks all three.
        PluginTypeDescriptor pluginDescriptor = new PluginTypeDescriptor("io.exchangeapi.models.CreateOfframpOrderRequest", INSTANCE, 11);
        pluginDescriptor.addElement("source_asset_id", false);
        pluginDescriptor.addElement("fiat", false);
        pluginDescriptor.addElement("amount", false);
        pluginDescriptor.addElement("from_address", false);
        pluginDescriptor.addElement("payout_method", false);
        pluginDescriptor.addElement("merchant", false);
        // The second argument turns true from here on, marking indices 6 to 10 as elements that
        // input may omit.
        pluginDescriptor.addElement("reverse", true);
        pluginDescriptor.addElement("extra_id", true);
        pluginDescriptor.addElement("merchant_transaction_id", true);
        pluginDescriptor.addElement("redirect_url", true);
        pluginDescriptor.addElement("language", true);
        // The field is assigned only after all 11 elements are added, so no reader ever sees a
        // partial descriptor.
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 4 and 5 take lazily built serializers from the model. String slots share one
        // instance.
        Lazy[] lazySerializers = CreateOfframpOrderRequest.CHILD_SERIALIZERS;
        Object[] serializers = new ValueSerializer[11];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // getValue builds the lazy serializer on first use and then reuses it. deserialize and
        // serialize read the same two slots, so all three methods agree on the types at indices 4
        // and 5.
        serializers[4] = lazySerializers[4].getValue();
        serializers[5] = lazySerializers[5].getValue();
        // Optional slots are wrapped as nullable to match the nullable decode and encode calls for
        // indices 6 to 10.
        serializers[6] = BuiltinSerializersKt.getNullable(BooleanValueSerializer.INSTANCE);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The local shadows the static field, so the field is named through the class.
        SerialDescriptor descriptor = CreateOfframpOrderRequestSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = CreateOfframpOrderRequest.CHILD_SERIALIZERS;
        // Each value starts null and stays null if its element never arrives. Its bit also stays
        // 0, so input that has only indices 0 to 5 ends with a mask of 0x3F.
        String language = null;
        String redirectUrl = null;
        String merchantTransactionId = null;
        boolean reading = true;
        String extraId = null;
        // One bit per index records which elements arrived, for example index 10 sets 0x400. The
        // mask is handed to the constructor with the values.
        int seenMask = 0;
        String sourceAssetId = null;
        String fiat = null;
        String amount = null;
        String fromAddress = null;
        PayoutMethod payoutMethod = null;
        Merchant merchant = null;
        Boolean reverse = null;
        // The decoder chooses the order, so elements may arrive in any sequence. The loop ends
        // only when index -1 sets reading to false.
        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the structure, and each element index then sets its own bit.
                case -1:
                    reading = false;
                    // continue jumps back to the loop test, which is now false. Without it, the
                    // switch would fall through into case 0.
                    continue;
                case 0:
                    sourceAssetId = reader.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    fiat = reader.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    amount = reader.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    fromAddress = reader.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // Passing the current value lets a repeated element be decoded against what
                    // was read before.
                    payoutMethod = (PayoutMethod) reader.decodeSerializableElement(descriptor, 4, (ValueDeserializer) lazySerializers[4].getValue(), payoutMethod);
                    seenMask |= 0x10;
                    break;
                case 5:
                    merchant = (Merchant) reader.decodeSerializableElement(descriptor, 5, (ValueDeserializer) lazySerializers[5].getValue(), merchant);
                    seenMask |= 0x20;
                    break;
                case 6:
                    // A nullable decode accepts an explicit null. The bit is still set, so a
                    // reverse sent as null gives 0x40 with a null value, while a missing reverse
                    // leaves the bit clear.
                    reverse = (Boolean) reader.decodeNullableSerializableElement(descriptor, 6, BooleanValueSerializer.INSTANCE, reverse);
                    seenMask |= 0x40;
                    break;
                case 7:
                    extraId = (String) reader.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, extraId);
                    seenMask |= 0x80;
                    break;
                case 8:
                    merchantTransactionId = (String) reader.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, merchantTransactionId);
                    seenMask |= 0x100;
                    break;
                case 9:
                    redirectUrl = (String) reader.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, redirectUrl);
                    seenMask |= 0x200;
                    break;
                case 10:
                    language = (String) reader.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, language);
                    seenMask |= 0x400;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after index -1, so the unknown-index path never reaches it.
        reader.endStructure(descriptor);
        // The mask comes first, then the values in descriptor index order. Reordering these
        // arguments would pair values with the wrong fields.
        return new CreateOfframpOrderRequest(seenMask, sourceAssetId, fiat, amount, fromAddress, payoutMethod, merchant, reverse, extraId, merchantTransactionId, redirectUrl, language);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single static descriptor, so callers compare against the same object the
        // other methods use.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateOfframpOrderRequest request = (CreateOfframpOrderRequest) value;
        // A null encoder or request fails at once with getClass.
        encoder.getClass();
        request.getClass();
        SerialDescriptor descriptor = CreateOfframpOrderRequestSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = CreateOfframpOrderRequest.CHILD_SERIALIZERS;
        // Optional values are read into locals once, so each null check below sees the same value
        // that is then written.
        String sourceAssetId = request.sourceAssetId;
        String language = request.language;
        String redirectUrl = request.redirectUrl;
        String merchantTransactionId = request.merchantTransactionId;
        String extraId = request.extraId;
        Boolean reverse = request.reverse;
        // Required elements are always written, in index order, before the optional ones.
        writer.encodeStringElement(descriptor, 0, sourceAssetId);
        writer.encodeStringElement(descriptor, 1, request.fiat);
        writer.encodeStringElement(descriptor, 2, request.amount);
        writer.encodeStringElement(descriptor, 3, request.fromAddress);
        // Indices 4 and 5 use the non-nullable encode call with the lazy serializers also used by
        // childSerializers and deserialize.
        writer.encodeSerializableElement(descriptor, 4, (ValueSerializer) lazySerializers[4].getValue(), request.payoutMethod);
        writer.encodeSerializableElement(descriptor, 5, (ValueSerializer) lazySerializers[5].getValue(), request.merchant);
        // Optional fields are written when set or when defaults must be encoded
        if (writer.shouldEncodeElementDefault(descriptor, 6) || reverse != null) {
            writer.encodeNullableSerializableElement(descriptor, 6, BooleanValueSerializer.INSTANCE, reverse);
        }
        // When defaults are not encoded and extraId is null, index 7 is left out of the output
        // entirely instead of being written as null.
        if (writer.shouldEncodeElementDefault(descriptor, 7) || extraId != null) {
            writer.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, extraId);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 8) || merchantTransactionId != null) {
            writer.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, merchantTransactionId);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 9) || redirectUrl != null) {
            writer.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, redirectUrl);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 10) || language != null) {
            writer.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, language);
        }
        // Closes the structure only after every chosen element is written, matching the
        // beginStructure call above.
        writer.endStructure(descriptor);
    }
}
