/*
 * Kotlinx serializer for OnrampQuoteResult with ten elements, in a fixed index order shared by the
 * descriptor, childSerializers, deserialize and serialize. Elements 0, 1 and 6 use lazily created
 * serializers from OnrampQuoteResult.$childSerializers, and fees uses RampFeesSerializer. The rest
 * are strings, and the last two are nullable and optional. deserialize records which indices it
 * saw in a bit mask and hands that mask to the OnrampQuoteResult constructor; serialize writes the
 * elements in index order and may leave out the optional ones.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class OnrampQuoteResultSerializer implements GeneratedSerializer {
    /**
     * One shared instance; the descriptor is built in the same static block, after INSTANCE is
     * set.
     */
    public static final OnrampQuoteResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OnrampQuoteResultSerializer onrampQuoteResultSerializer = new OnrampQuoteResultSerializer();
        INSTANCE = onrampQuoteResultSerializer;
        // The descriptor receives the serializer itself and an element count of 10, which matches
        // the ten addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OnrampQuoteResult", (GeneratedSerializer) onrampQuoteResultSerializer, 10);
        // Element names are the wire names, and their order fixes the indices 0 to 9 used
        // everywhere else in this class.
        serialDescriptorImpl.addElement("merchant", false);
        serialDescriptorImpl.addElement("payment_method", false);
        serialDescriptorImpl.addElement("amount_in", false);
        serialDescriptorImpl.addElement("amount_out", false);
        serialDescriptorImpl.addElement("rate", false);
        serialDescriptorImpl.addElement("fees", false);
        serialDescriptorImpl.addElement("date_expire", false);
        serialDescriptorImpl.addElement("merchant_transaction_id", false);
        // The true flag marks min_amount and max_amount as optional, so input may omit them; the
        // other eight elements pass false.
        serialDescriptorImpl.addElement("min_amount", true);
        serialDescriptorImpl.addElement("max_amount", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array follows descriptor index order: indices 0, 1 and 6 read lazy serializers, and
        // getNullable wraps StringSerializer so elements 8 and 9 accept null.
        Lazy[] $childSerializers = OnrampQuoteResult.$childSerializers;
        return new KSerializer[]{(KSerializer) $childSerializers[0].getValue(), (KSerializer) $childSerializers[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, RampFeesSerializer.INSTANCE, (KSerializer) $childSerializers[6].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public OnrampQuoteResult deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = OnrampQuoteResult.$childSerializers;
        // i is the mask of decoded elements, with bit n for index n; i2 stays 1 until the decoder
        // reports the end.
        int i = 0;
        int i2 = 1;
        // Every value starts as null, so an element absent from the input reaches the constructor
        // as null with its bit clear in the mask.
        AssetInfo3 merchant = null;
        ConnectionType4 paymentMethod = null;
        String amountIn = null;
        String amountOut = null;
        String rate = null;
        RampFees fees = null;
        OffsetDateTime dateExpire = null;
        String merchantTransactionId = null;
        String minAmount = null;
        String maxAmount = null;
        while (i2 != 0) {
            // Elements are handled in whatever order decodeElementIndex reports them, not
            // necessarily 0 to 9.
            int currentIndex = compositeDecoder.decodeElementIndex(descriptor2);
            switch (currentIndex) {
                // -1 is the decoder's end-of-structure signal, which stops the loop.
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    // The current value is passed as the previous value, so the decoder has the
                    // earlier result if the same key appears again.
                    merchant = (AssetInfo3) compositeDecoder.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) $childSerializers[0].getValue(), merchant);
                    i |= 1;
                    break;
                case 1:
                    paymentMethod = (ConnectionType4) compositeDecoder.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) $childSerializers[1].getValue(), paymentMethod);
                    i |= 2;
                    break;
                case 2:
                    amountIn = compositeDecoder.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    amountOut = compositeDecoder.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    rate = compositeDecoder.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    fees = (RampFees) compositeDecoder.decodeSerializableElement(descriptor2, 5, RampFeesSerializer.INSTANCE, fees);
                    i |= 32;
                    break;
                case 6:
                    dateExpire = (OffsetDateTime) compositeDecoder.decodeSerializableElement(descriptor2, 6, (DeserializationStrategy) $childSerializers[6].getValue(), dateExpire);
                    i |= 64;
                    break;
                case 7:
                    merchantTransactionId = compositeDecoder.decodeStringElement(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    minAmount = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, minAmount);
                    i |= 256;
                    break;
                case 9:
                    maxAmount = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, maxAmount);
                    i |= 512;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(currentIndex);
            }
        }
        // endStructure runs once the end signal has been read, closing the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(descriptor2);
        // Example: all eight required keys and no amounts give mask 255 (bits 0 to 7); adding
        // min_amount makes it 511. The constructor receives this mask together with the values.
        return new OnrampQuoteResult(i, merchant, paymentMethod, amountIn, amountOut, rate, fees, dateExpire, merchantTransactionId, minAmount, maxAmount);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A null value passes the cast and is then rejected by the check below; a value of any
        // other type fails the cast.
        OnrampQuoteResult value = (OnrampQuoteResult) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = OnrampQuoteResult.$childSerializers;
        // Elements 0 to 7 are always written in index order, using the same serializers that
        // childSerializers lists.
        compositeEncoder.encodeSerializableElement(descriptor2, 0, (KSerializer) $childSerializers[0].getValue(), value.merchant);
        compositeEncoder.encodeSerializableElement(descriptor2, 1, (KSerializer) $childSerializers[1].getValue(), value.paymentMethod);
        compositeEncoder.encodeStringElement(descriptor2, 2, value.amountIn);
        compositeEncoder.encodeStringElement(descriptor2, 3, value.amountOut);
        compositeEncoder.encodeStringElement(descriptor2, 4, value.rate);
        compositeEncoder.encodeSerializableElement(descriptor2, 5, RampFeesSerializer.INSTANCE, value.fees);
        compositeEncoder.encodeSerializableElement(descriptor2, 6, (KSerializer) $childSerializers[6].getValue(), value.dateExpire);
        compositeEncoder.encodeStringElement(descriptor2, 7, value.merchantTransactionId);
        // min_amount is written when it is non-null or when the encoder asks for defaults;
        // otherwise a null value is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 8) || value.minAmount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.minAmount);
        }
        // max_amount at index 9 follows the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 9) || value.maxAmount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.maxAmount);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
