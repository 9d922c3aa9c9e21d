/*
 * kotlinx.serialization serializer for SendAmount with four optional, nullable elements: currency,
 * address, exchangeData and from. Decoding reads elements in any order, records which ones were
 * seen in a bit mask, and passes that mask to the SendAmount constructor. Encoding writes each
 * element only when it is non-null or the format asks for defaults. The descriptor is built once
 * in the static block.
 */
package unnamed;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencySerializer;

public final class SendAmountSerializer implements GeneratedSerializer {
    /**
     * Singleton, also registered as the descriptor's owning serializer.
     */
    public static final SendAmountSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The from element's serializer comes lazily from SendAmount.serializers at index 3,
        // matching its element index.
        final Lazy[] serializers = SendAmount.serializers;
        // Order must match the descriptor's element indices 0 to 3.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(/*currency*/WalletCurrencySerializer.INSTANCE),
        		BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(/*exchangeData*/ExchangeDataSerializer.INSTANCE),
        		BuiltinSerializersKt.getNullable(/*from*/(KSerializer) serializers[3].getValue()) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SendAmountSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] serializers = SendAmount.serializers;
        boolean b = true;
        WalletCurrency currency = null;
        String address = null;
        ExchangeData exchangeData = null;
        ConnectSource source = null;
        // Bit mask of decoded elements: 1 currency, 2 address, 4 exchangeData, 8 from. For
        // example, input with only currency and from yields 9.
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that the structure has no more elements.
            if (decodeElementIndex == -1) {
                b = false;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            // An index outside 0 to 3 is reported through throwUnknownIndex; the
                            // null return follows that call.
                            DecoderErrors.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                        // The previous value is passed as the old value, so a repeated key reaches
                        // the deserializer with what was already read.
                        source = (ConnectSource) beginStructure.decodeSerializableElement(descriptor, 3, /*from*/(DeserializationStrategy) serializers[3].getValue(), (Object)source);
                        n |= 8;
                    }
                    else {
                        exchangeData = (ExchangeData)beginStructure.decodeSerializableElement(descriptor, 2, ExchangeDataSerializer.INSTANCE, (Object)exchangeData);
                        n |= 4;
                    }
                }
                else {
                    address = (String) beginStructure.decodeSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object)address);
                    n |= 2;
                }
            }
            else {
                currency = (WalletCurrency) beginStructure.decodeSerializableElement(descriptor, 0, WalletCurrencySerializer.INSTANCE, (Object)currency);
                n |= 1;
            }
        }
        // endStructure must close the structure after the loop, before the object is built.
        beginStructure.endStructure(descriptor);
        return new SendAmount(n, currency, address, exchangeData, source);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder2, final Object o) {
        final SendAmount sendAmount = (SendAmount) o;
        // getClass calls serve as null checks on the encoder and the value.
        encoder2.getClass();
        sendAmount.getClass();
        final ConnectSource from = sendAmount.from;
        final ExchangeData exchangeData = sendAmount.exchangeData;
        final String address = sendAmount.address;
        final WalletCurrency currency = sendAmount.currency;
        final SerialDescriptor descriptor = SendAmountSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder2.beginStructure(descriptor);
        final Lazy[] serializers = SendAmount.serializers;
        // Null elements are skipped unless the format asks for defaults, which matches the
        // optional flag on every element.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || currency != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, WalletCurrencySerializer.INSTANCE, currency);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || address != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, address);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || exchangeData != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, ExchangeDataSerializer.INSTANCE, exchangeData);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || from != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), from);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        INSTANCE = new SendAmountSerializer();
        // Descriptor with the class's serial name and four elements.
        final PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.WithdrawRoutes.SendAmount", SendAmountSerializer.INSTANCE, 4);
        // true marks the element optional, so input without this key still decodes and leaves it
        // null.
        serialDescriptorImpl.addElement("currency", true);
        serialDescriptorImpl.addElement("address", true);
        serialDescriptorImpl.addElement("exchangeData", true);
        serialDescriptorImpl.addElement("from", true);
        descriptor = serialDescriptorImpl;
    }
}
