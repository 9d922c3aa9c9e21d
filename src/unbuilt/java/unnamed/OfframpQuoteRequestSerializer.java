/*
 * Reads and writes OfframpQuoteRequest with kotlinx.serialization. It uses six elements: three
 * required strings (source_asset_id, fiat and amount), then optional nullable reverse,
 * payout_method and merchant. deserialize collects whatever elements arrive and sets one bit in a
 * mask for each index seen, then passes the mask and the values to the OfframpQuoteRequest
 * constructor. serialize always writes the three strings and writes an optional element only if it
 * is non-null or the format requests defaults. The descriptor's element order fixes indices 0 to 5
 * for both directions.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OfframpQuoteRequestSerializer implements GeneratedSerializer {
    public static final OfframpQuoteRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfframpQuoteRequestSerializer serializer = new OfframpQuoteRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OfframpQuoteRequest", serializer, 6);
        // false marks source_asset_id, fiat and amount as required elements.
        builder.addElement("source_asset_id", false);
        builder.addElement("fiat", false);
        builder.addElement("amount", false);
        // true marks the last three elements as optional, which matches their nullable
        // serializers.
        builder.addElement("reverse", true);
        builder.addElement("payout_method", true);
        builder.addElement("merchant", true);
        descriptor = builder;
    }

    @Override  // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = OfframpQuoteRequest.childSerializers;
        // Indices 4 and 5 take their serializers from OfframpQuoteRequest's lazy array; the other
        // positions use the built-in string and boolean serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OfframpQuoteRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = OfframpQuoteRequest.childSerializers;
        boolean decoding = true;
        // Bits 1, 2, 4, 8, 16 and 0x20 stand for indices 0 to 5. Input with the three strings and
        // reverse gives 1|2|4|8 = 15, and adding merchant gives 47.
        int mask = 0;
        String sourceAssetId = null;
        String fiat = null;
        String amount = null;
        Boolean reverse = null;
        ConnectionType4 payoutMethod = null;
        AssetInfo3 merchant = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // decodeStringElement yields a non-null string; a source holding null here
                    // does not decode as a string.
                    sourceAssetId = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    fiat = compositeDecoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    amount = compositeDecoder.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // Optional elements pass their current value in so that a repeated key is
                    // decoded against the earlier value.
                    reverse = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, reverse);
                    mask |= 8;
                    break;
                }
                case 4: {
                    payoutMethod = (ConnectionType4)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, ((DeserializationStrategy)childSerializers[4].getValue()), payoutMethod);
                    mask |= 16;
                    break;
                }
                case 5: {
                    merchant = (AssetInfo3)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ((DeserializationStrategy)childSerializers[5].getValue()), merchant);
                    mask |= 0x20;
                    break;
                }
                default: {
                    // Any index beyond 5 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure comes after the loop so that the decoder can finish the object.
        compositeDecoder.endStructure(descriptor);
        return new OfframpQuoteRequest(mask, sourceAssetId, fiat, amount, reverse, payoutMethod, merchant);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OfframpQuoteRequestSerializer.descriptor;
    }

    @Override  // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        OfframpQuoteRequest request = (OfframpQuoteRequest)value;
        // The getClass calls throw NullPointerException on a null encoder or request.
        encoder.getClass();
        request.getClass();
        SerialDescriptor descriptor = OfframpQuoteRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = OfframpQuoteRequest.childSerializers;
        String sourceAssetId = request.sourceAssetId;
        AssetInfo3 merchant = request.merchant;
        ConnectionType4 payoutMethod = request.payoutMethod;
        Boolean reverse = request.reverse;
        // Required elements are written unconditionally, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, sourceAssetId);
        compositeEncoder.encodeStringElement(descriptor, 1, request.fiat);
        compositeEncoder.encodeStringElement(descriptor, 2, request.amount);
        // An optional element set to null is omitted unless shouldEncodeElementDefault asks for
        // it.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || reverse != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, reverse);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || payoutMethod != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, ((KSerializer)childSerializers[4].getValue()), payoutMethod);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || merchant != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ((KSerializer)childSerializers[5].getValue()), merchant);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
