package unnamed;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencySerializer;
import com.peldevex.deposit.screens.method.RampAsset;

/**
 * Serializer for Amount5 with three required elements, indexed asset 0, paymentMethodType 1 and
 * fiatCurrency 2.
 */
public final class WithdrawAmountSerializer implements zk7 {

    public static final WithdrawAmountSerializer INSTANCE;

    private static final lbi descriptor;

    static {
        WithdrawAmountSerializer withdrawAmountSerializer = new WithdrawAmountSerializer();
        INSTANCE = withdrawAmountSerializer;
        zqf pluginDescriptor = new zqf("com.peldevex.deposit.WithdrawRoutes.Amount", withdrawAmountSerializer, 3);
        // false marks each element as required. The index follows the order of these calls and
        // must match both deserialize and serialize.
        pluginDescriptor.k("asset", false);
        pluginDescriptor.k("paymentMethodType", false);
        pluginDescriptor.k("fiatCurrency", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        // The order must match the element indexes. asset uses the serializer held lazily in
        // Amount5.serializers[0].
        return new lb9[]{(lb9) Amount5.serializers[0].getValue(), ejj.a, WalletCurrencySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] lazySerializers = Amount5.serializers;
        String paymentMethodType = null;
        WalletCurrency fiatCurrency = null;
        RampAsset rampAsset = null;
        // mask records which elements were read: bit 0 asset, bit 1 paymentMethodType, bit 2
        // fiatCurrency. A full read gives 7, and Amount5 receives the mask with the values.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.j(serialDescriptor);
            // -1 ends decoding. Elements may arrive in any order, and a repeated index overwrites
            // the earlier value, which is passed to q.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                rampAsset = (RampAsset) compositeDecoder.q(serialDescriptor, 0, (ac5) lazySerializers[0].getValue(), rampAsset);
                mask |= 1;
            } else if (index == 1) {
                paymentMethodType = compositeDecoder.n(serialDescriptor, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    // Any other index goes to arg.d. The return after it runs only if that call
                    // returns.
                    arg.d(index);
                    return null;
                }
                fiatCurrency = (WalletCurrency) compositeDecoder.q(serialDescriptor, 2, WalletCurrencySerializer.INSTANCE, fiatCurrency);
                mask |= 4;
            }
        }
        // The composite decoder is ended after the loop and before the object is built.
        compositeDecoder.b(serialDescriptor);
        return new Amount5(mask, rampAsset, paymentMethodType, fiatCurrency);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        Amount5 amount5 = (Amount5) obj;
        encoder.getClass();
        amount5.getClass();
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        // All three elements are always written, in index order.
        compositeEncoder.o(serialDescriptor, 0, (lb9) Amount5.serializers[0].getValue(), amount5.asset);
        compositeEncoder.w(serialDescriptor, 1, amount5.paymentMethodType);
        compositeEncoder.o(serialDescriptor, 2, WalletCurrencySerializer.INSTANCE, amount5.fiatCurrency);
        compositeEncoder.b(serialDescriptor);
    }
}
