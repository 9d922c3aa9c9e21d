/*
 * Converts WalletPerps values to and from a three-element structure through kotlinx.serialization.
 * One descriptor, built once at class load, is shared by childSerializers, deserialize and
 * serialize, so the element indices agree across all three. deserialize takes elements in whatever
 * order the decoder reports them, keeps the latest value of each, and hands the collected values
 * plus a bitmask of seen elements to the WalletPerps constructor. serialize always writes status,
 * then writes equity and fiat_price only when present or when the encoder asks for defaults.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import java.util.Map;

public final class WalletPerpsSerializer implements GeneratedSerializer {
    
    /**
     * INSTANCE is declared above the static block, so it already exists when the descriptor is
     * built with it as its owning serializer.
     */
    public static final WalletPerpsSerializer INSTANCE = new WalletPerpsSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // Element order fixes indices 0, 1 and 2 used when decoding and encoding; status is
        // required, equity and fiat_price optional.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.walletapi.models.WalletPerps", INSTANCE, 3);
        serialDescriptorImpl.addElement("status", false);
        serialDescriptorImpl.addElement("equity", true);
        serialDescriptorImpl.addElement("fiat_price", true);
        descriptor = serialDescriptorImpl;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = WalletPerps.childSerializers;
        // Equity is a plain string that may be absent or null, so its serializer is wrapped to
        // accept null.
        KSerializer h = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // fiat_price uses the serializer WalletPerps keeps at index 2, the same one decoding and
        // encoding use.
        KSerializer fiatPriceSerializer = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue());
        // The array order must match the descriptor's element order: status, equity, fiat_price.
        return new KSerializer[]{PerpsStatusSerializer.INSTANCE, h, fiatPriceSerializer};
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        // All three start as null, so an element the input never contains reaches WalletPerps as
        // null, with its bit left clear.
        Map fiat_price = null;
        PerpsStatus status = null;
        String equity = null;

        boolean isContinue = true;
        // One bit per element read: 1 status, 2 equity, 4 fiat_price. Status plus fiat_price gives
        // 5, passed to WalletPerps.
        int bitmask = 0;
        while (isContinue) {
            int i = composite.decodeElementIndex(serialDescriptor);
            // -1 means no elements are left.
            if (i == -1) {
                isContinue = false;
            } 
            else if (i == 0) {
                // The current value is passed back to the decoder, so a repeated status key yields
                // the last one read.
                status = (PerpsStatus) composite.decodeSerializableElement(serialDescriptor, 0, PerpsStatusSerializer.INSTANCE, status);
                bitmask |= 1;
            } 
            else if (i == 1) {
                equity = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, equity);
                bitmask |= 2;
            } 
            else if (i == 2) {
                fiat_price = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) WalletPerps.childSerializers[2].getValue(), fiat_price);
                bitmask |= 4;
            } 
            else {
                // An index outside 0 to 2 fails decoding instead of being skipped.
                throw new UnknownFieldException(i);
            }
        }
        composite.endStructure(serialDescriptor);
        // If only status appeared, bitmask is 1; all three give 7.
        return new WalletPerps(bitmask, status, equity, fiat_price);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Passing anything other than a WalletPerps fails here with ClassCastException.
        WalletPerps perps = (WalletPerps) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = WalletPerps.childSerializers;
        // Status has no presence check because the descriptor marks it required.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, PerpsStatusSerializer.INSTANCE, perps.status);
        // Optional fields are left out when null unless the encoder asks for every element.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || perps.equity != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, perps.equity);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || perps.fiatPrice != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), perps.fiatPrice);
        }
        elementEncoder.endStructure(serialDescriptor);
    }
}
