/*
 * kotlinx.serialization serializer that reads and writes Session6 values through an eight-element
 * descriptor: chainId, batteryAssetId, senderAddress, amount, symbol, decimals, estimatedCharges
 * and an optional nullable promo, at indices 0 to 7. deserialize collects elements in whatever
 * order the decoder yields them, recording each in a bit of a mask, and hands mask and values to
 * the Session6 constructor. serialize writes the seven required elements every time and promo only
 * when present or when the format encodes defaults. Descriptor order, childSerializers order and
 * the case numbers must stay in step.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BatteryPurchaseSerializer implements GeneratedSerializer {
    public static final BatteryPurchaseSerializer INSTANCE = new BatteryPurchaseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.ConfirmType.BatteryPurchase", INSTANCE, 8);
        // The false flag marks chainId through estimatedCharges as required; only promo, added
        // with true, may be absent from input.
        pluginGeneratedSerialDescriptor.addElement("chainId", false);
        pluginGeneratedSerialDescriptor.addElement("batteryAssetId", false);
        pluginGeneratedSerialDescriptor.addElement("senderAddress", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("symbol", false);
        pluginGeneratedSerialDescriptor.addElement("decimals", false);
        pluginGeneratedSerialDescriptor.addElement("estimatedCharges", false);
        pluginGeneratedSerialDescriptor.addElement("promo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullablePromo = BuiltinSerializersKt.getNullable(stringSerializer);
        // One serializer per index in descriptor order; only promo is wrapped to accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, AmountSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE, nullablePromo};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Placeholders for elements not yet read; an element missing from input keeps its null or
        // zero here and its mask bit stays clear.
        Amount amount = null;
        long estimatedCharges = 0;
        String chainId = null;
        String batteryAssetId = null;
        String senderAddress = null;
        String symbol = null;
        String promo = null;
        int decimals = 0;
        int mask = 0;
        boolean running = true;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more elements.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    chainId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each index sets bit 2 to the power of the index: index 0 sets 1, index 5
                    // sets 32, index 7 sets 128.
                    mask |= 1;
                    break;
                }
                case 1: {
                    batteryAssetId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    senderAddress = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // The amount read so far is passed back as the old value in case the key
                    // repeats.
                    amount = (Amount) beginStructure.decodeSerializableElement(serialDescriptor, 3, AmountSerializer.INSTANCE, amount);
                    mask |= 8;
                    break;
                }
                case 4: {
                    symbol = beginStructure.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    decimals = beginStructure.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    estimatedCharges = beginStructure.decodeLongElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                }
                case 7: {
                    promo = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, promo);
                    mask |= 128;
                    break;
                }
                // An index beyond 7 is not in the descriptor and aborts decoding with
                // UnknownFieldException.
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure runs only after the loop has seen -1, closing the structure that
        // beginStructure opened.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the mask; input with every element but symbol
        // gives 255 minus 16, that is 239.
        return new Session6(mask, chainId, batteryAssetId, senderAddress, amount, symbol, decimals, estimatedCharges, promo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Session6 self = (Session6) value;
        // getClass on each argument throws NullPointerException early for a null encoder or value.
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String promo = self.promo;
        // Indices 0 to 6 are written unconditionally, in descriptor order.
        beginStructure.encodeStringElement(serialDescriptor, 0, self.chainId);
        beginStructure.encodeStringElement(serialDescriptor, 1, self.batteryAssetId);
        beginStructure.encodeStringElement(serialDescriptor, 2, self.senderAddress);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, AmountSerializer.INSTANCE, self.amount);
        beginStructure.encodeStringElement(serialDescriptor, 4, self.symbol);
        beginStructure.encodeIntElement(serialDescriptor, 5, self.decimals);
        beginStructure.encodeLongElement(serialDescriptor, 6, self.estimatedCharges);
        // A null promo is omitted unless the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || promo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, promo);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
