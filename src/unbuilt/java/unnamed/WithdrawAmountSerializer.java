/*
 * kotlinx.serialization serializer for Amount5 with three required elements, asset,
 * paymentMethodType and fiatCurrency, at indexes 0 to 2. serialize always writes all three in
 * index order. deserialize reads elements in whatever order the decoder reports, records each one
 * it sees in a bit mask, and passes the mask with the values to the Amount5 constructor. The asset
 * serializer comes lazily from Amount5.serializers[0], and the currency uses
 * WalletCurrencySerializer.
 */
package unnamed;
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
import kotlinx.serialization.UnknownFieldException;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencySerializer;
import com.peldevex.deposit.screens.method.RampAsset;

public final class WithdrawAmountSerializer implements GeneratedSerializer {

    public static final WithdrawAmountSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes it as an
        // argument.
        WithdrawAmountSerializer withdrawAmountSerializer = new WithdrawAmountSerializer();
        INSTANCE = withdrawAmountSerializer;
        // The element count 3 must equal the number of addElement calls, and element indexes
        // follow the call order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.WithdrawRoutes.Amount", withdrawAmountSerializer, 3);
        // false marks each element as not optional, so the descriptor treats all three as
        // required.
        pluginDescriptor.addElement("asset", false);
        pluginDescriptor.addElement("paymentMethodType", false);
        pluginDescriptor.addElement("fiatCurrency", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match element indexes 0, 1 and 2.
        return new KSerializer[]{(KSerializer) Amount5.serializers[0].getValue(), StringSerializer.INSTANCE, WalletCurrencySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Amount5.serializers;
        String paymentMethodType = null;
        WalletCurrency fiatCurrency = null;
        RampAsset rampAsset = null;
        // Bits 1, 2 and 4 mark asset, paymentMethodType and fiatCurrency. Input holding only asset
        // and fiatCurrency ends with a mask of 5, and the missing string stays null.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated asset
                // element is decoded again with it.
                rampAsset = (RampAsset) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), rampAsset);
                mask |= 1;
            } else if (index == 1) {
                paymentMethodType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                fiatCurrency = (WalletCurrency) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, WalletCurrencySerializer.INSTANCE, fiatCurrency);
                mask |= 4;
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure.
        compositeDecoder.endStructure(serialDescriptor);
        return new Amount5(mask, rampAsset, paymentMethodType, fiatCurrency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Amount5 amount5 = (Amount5) obj;
        encoder.getClass();
        // getClass throws NullPointerException for a null encoder or value before anything is
        // written.
        amount5.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) Amount5.serializers[0].getValue(), amount5.asset);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, amount5.paymentMethodType);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, WalletCurrencySerializer.INSTANCE, amount5.fiatCurrency);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
