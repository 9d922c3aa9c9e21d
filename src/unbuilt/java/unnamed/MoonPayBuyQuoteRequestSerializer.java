/*
 * Serializes and deserializes the buy-quote request with kotlinx.serialization, as a five-element
 * structure whose element order is fixed by the descriptor built once in the static initializer.
 * Elements 0 and 1, source and destination, are required and share one currency serializer;
 * elements 2 to 4 are optional and nullable, with the fee-behavior serializer read lazily from the
 * request class's own serializer array. Decoding collects elements in any order and hands a bit
 * mask of those seen to the request constructor. Encoding always writes the two required elements
 * and writes each optional one only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MoonPayBuyQuoteRequestSerializer implements GeneratedSerializer {
    public static final MoonPayBuyQuoteRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MoonPayBuyQuoteRequestSerializer obj = new MoonPayBuyQuoteRequestSerializer();
        INSTANCE = obj;
        // The count 5 must equal the addElement calls, and each call's position is the element
        // index used by childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayBuyQuoteRequest", obj, 5);
        generatedDescriptor.addElement("source", false);
        generatedDescriptor.addElement("destination", false);
        // The true flag marks the element optional, so input may omit it.
        generatedDescriptor.addElement("wallet", true);
        generatedDescriptor.addElement("paymentMethod", true);
        generatedDescriptor.addElement("feeBehavior", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 4 of the request's lazy array holds the fee-behavior serializer; it is resolved on
        // the first getValue.
        Lazy[] lazySerializers = MoonPayBuyQuoteRequest.childSerializers;
        // getNullable wraps each optional serializer so a null value can be written and read.
        KSerializer walletSerializer = BuiltinSerializersKt.getNullable(MoonPayWalletSerializer.INSTANCE);
        KSerializer paymentMethodSerializer = BuiltinSerializersKt.getNullable(MoonPayPaymentMethodReferenceSerializer.INSTANCE);
        KSerializer feeBehaviorSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue());
        KSerializer kSerializer = MoonPayCurrencySerializer.INSTANCE;
        // Array order is element order: 0 source, 1 destination, 2 wallet, 3 paymentMethod, 4
        // feeBehavior.
        return new KSerializer[]{kSerializer, kSerializer, walletSerializer, paymentMethodSerializer, feeBehaviorSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bits;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MoonPayBuyQuoteRequest.childSerializers;
        MoonPayCurrency source = null;
        MoonPayCurrency destination = null;
        MoonPayWallet wallet = null;
        MoonPayPaymentMethodReference moonPayPaymentMethodReference = null;
        MoonPayFeeBehavior feeBehavior = null;
        // Bit n is set when element n is read, so input with only source and wallet gives 1 | 4 =
        // 5.
        int seenMask = 0;
        int running = 1;
        // decodeElementIndex returns -1, DECODE_DONE, once no elements remain, which ends the
        // loop.
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    // The current value goes in as the previous value, so a repeated key is
                    // decoded with the earlier result available to the decoder.
                    source = (MoonPayCurrency) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, MoonPayCurrencySerializer.INSTANCE, source);
                    bits = seenMask | 1;
                    seenMask = bits;
                    break;
                case 1:
                    destination = (MoonPayCurrency) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, MoonPayCurrencySerializer.INSTANCE, destination);
                    bits = seenMask | 2;
                    seenMask = bits;
                    break;
                case 2:
                    wallet = (MoonPayWallet) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, MoonPayWalletSerializer.INSTANCE, wallet);
                    bits = seenMask | 4;
                    seenMask = bits;
                    break;
                case 3:
                    moonPayPaymentMethodReference = (MoonPayPaymentMethodReference) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, MoonPayPaymentMethodReferenceSerializer.INSTANCE, moonPayPaymentMethodReference);
                    bits = seenMask | 8;
                    seenMask = bits;
                    break;
                case 4:
                    feeBehavior = (MoonPayFeeBehavior) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), feeBehavior);
                    bits = seenMask | 16;
                    seenMask = bits;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Must follow the loop so the format can finish reading the structure before the request
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new MoonPayBuyQuoteRequest(seenMask, source, destination, wallet, moonPayPaymentMethodReference, feeBehavior);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MoonPayBuyQuoteRequest self = (MoonPayBuyQuoteRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MoonPayBuyQuoteRequest.childSerializers;
        KSerializer kSerializer = MoonPayCurrencySerializer.INSTANCE;
        MoonPayCurrency source = self.source;
        MoonPayFeeBehavior feeBehavior = self.feeBehavior;
        MoonPayPaymentMethodReference moonPayPaymentMethodReference = self.paymentMethod;
        MoonPayWallet wallet = self.wallet;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializer, source);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializer, self.destination);
        // A null optional element is left out unless the format encodes defaults; non-null values
        // are always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || wallet != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, MoonPayWalletSerializer.INSTANCE, wallet);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || moonPayPaymentMethodReference != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, MoonPayPaymentMethodReferenceSerializer.INSTANCE, moonPayPaymentMethodReference);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || feeBehavior != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), feeBehavior);
        }
        // Closes the structure opened above; each beginStructure needs a matching endStructure.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
