/*
 * Converts DepositAmount objects to and from kotlinx.serialization formats using a three-element
 * descriptor built once in the static initializer. deserialize loops over element indexes from the
 * decoder and fills asset, paymentMethodType and fiatCurrency. It ORs a bit for each one into a
 * mask that it passes with the values to the DepositAmount constructor. serialize writes all three
 * elements in index order. The asset serializer comes from DepositAmount.lazySerializers. The
 * string element uses the primitive string calls, and the currency uses a shared singleton.
 */
package unnamed;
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
import kotlin.Lazy;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencySerializer;
import com.peldevex.deposit.screens.method.RampAsset;

/**
 * Element indexes 0 to 2 must match across the descriptor, childSerializers, deserialize and
 * serialize.
 */
public final class DepositAmountSerializer implements GeneratedSerializer {
    /**
     * This shared instance is also passed to the descriptor as its owning serializer, so it is
     * created first.
     */
    public static final DepositAmountSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DepositAmountSerializer serializer = new DepositAmountSerializer();
        INSTANCE = serializer;
        // All three elements are required, since every addElement passes false.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.DepositRoutes.Amount", serializer, 3);
        desc.addElement("asset", false);
        desc.addElement("paymentMethodType", false);
        desc.addElement("fiatCurrency", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow the element indexes: asset, then paymentMethodType, then
        // fiatCurrency.
        return new KSerializer[]{
            (KSerializer) DepositAmount.lazySerializers[0].getValue(),
            StringSerializer.INSTANCE,
            WalletCurrencySerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Must be paired with the endStructure call after the loop.
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazySerializers = DepositAmount.lazySerializers;
        // Each local stays null, with its flag bit clear, when its element is absent from the
        // input. For example, missing fiatCurrency gives flags 1|2 = 3.
        RampAsset asset = null;
        String paymentMethodType = null;
        WalletCurrency fiatCurrency = null;
        // Presence bits are 1, 2 and 4, so a complete decode yields 7. The mask goes to the
        // DepositAmount constructor.
        int flags = 0;
        boolean loop = true;
        while (loop) {
            // Elements may arrive in any order. A repeated index overwrites the earlier value.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // The first getValue call creates the lazy serializer. Later calls return the same
                // instance.
                asset = (RampAsset) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazySerializers[0].getValue(), asset);
                flags |= 1;
            } else if (index == 1) {
                // paymentMethodType is decoded as a primitive string, with no serializer.
                paymentMethodType = composite.decodeStringElement(desc, 1);
                flags |= 2;
            } else if (index == 2) {
                fiatCurrency = (WalletCurrency) composite.decodeSerializableElement(desc, 2, WalletCurrencySerializer.INSTANCE, fiatCurrency);
                flags |= 4;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Decoding only records which elements were present. The flags and values are handed to
        // the constructor unchanged.
        return new DepositAmount(flags, asset, paymentMethodType, fiatCurrency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type throws ClassCastException here before anything is written.
        DepositAmount obj = (DepositAmount) value;
        // getClass() null-checks the encoder and the value.
        encoder.getClass();
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = DepositAmount.lazySerializers;
        RampAsset asset = obj.asset;
        String paymentMethodType = obj.paymentMethodType;
        WalletCurrency fiatCurrency = obj.fiatCurrency;
        // No element is optional, so all three are written unconditionally, in index order.
        composite.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), asset);
        // The string is written as a primitive, matching decodeStringElement on the read side.
        composite.encodeStringElement(desc, 1, paymentMethodType);
        WalletCurrencySerializer component = WalletCurrencySerializer.INSTANCE;
        composite.encodeSerializableElement(desc, 2, component, fiatCurrency);
        // Closes the structure opened by beginStructure.
        composite.endStructure(desc);
    }
}
