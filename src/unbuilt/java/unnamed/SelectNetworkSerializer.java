package unnamed;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencySerializer;
import com.peldevex.deposit.screens.method.RampAsset;

public final class SelectNetworkSerializer implements zk7 {
    public static final SelectNetworkSerializer INSTANCE = new SelectNetworkSerializer();
    private static final lbi descriptor;

    static {
        DescriptorBuilder builder = new DescriptorBuilder("com.peldevex.deposit.WithdrawRoutes.SelectNetwork", INSTANCE, 4);
        builder.addElement("", false);
        builder.addElement("stablecoinCode", false);
        builder.addElement("selectedSymbol", true);
        builder.addElement("fiatCurrency", true);
        descriptor = builder;
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final DescriptorProvider[] childSerializers() {
        LazyHolder[] serializers = SelectNetwork.serializers;
        Object[] children = new DescriptorProvider[4];
        children[0] = serializers[0].getValue();
        children[1] = ejj.a;
        children[2] = SerializerLookup.nullable(ejj.a);
        children[3] = SerializerLookup.nullable(WalletCurrencySerializer.INSTANCE);
        return (DescriptorProvider[]) children;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi desc = descriptor;
        gr3 composite = decoder.c(desc);
        LazyHolder[] serializers = SelectNetwork.serializers;
        boolean reading = true;
        int mask = 0;
        RampAsset asset = null;
        String stablecoinCode = null;
        String selectedSymbol = null;
        WalletCurrency fiatCurrency = null;
        while (reading) {
            int index = composite.j(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                asset = (RampAsset) composite.q(desc, 0, (ac5) serializers[0].getValue(), asset);
                mask |= 1;
            } else if (index == 1) {
                stablecoinCode = composite.n(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                selectedSymbol = (String) composite.w(desc, 2, ejj.a, selectedSymbol);
                mask |= 4;
            } else if (index == 3) {
                fiatCurrency = (WalletCurrency) composite.w(desc, 3, WalletCurrencySerializer.INSTANCE, fiatCurrency);
                mask |= 8;
            } else {
                FieldErrors.unknownField(index);
                return null;
            }
        }
        composite.b(desc);
        return new SelectNetwork(mask, asset, stablecoinCode, selectedSymbol, fiatCurrency);
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
            SelectNetwork network = (SelectNetwork) value;
            lbi desc = descriptor;

            ir3 composite = encoder.c(desc);
            DescriptorProvider assetSerializer = (DescriptorProvider) SelectNetwork.serializers[0].getValue();
            RampAsset asset = network.asset;
            WalletCurrency fiatCurrency = network.fiatCurrency;
            String selectedSymbol = network.selectedSymbol;

                composite.o(desc, 0, assetSerializer, asset);
                composite.w(desc, 1, network.stablecoinCode);

                if (composite.f(desc) || selectedSymbol != null)
                    composite.z(
                        desc, 2,
                        ejj.a,
                        selectedSymbol
                    );

                if (composite.f(desc) || fiatCurrency != null)
                    composite.z(
                        desc, 3,
                        WalletCurrencySerializer.INSTANCE,
                        fiatCurrency
                    );

            composite.b(desc);

    }
}
