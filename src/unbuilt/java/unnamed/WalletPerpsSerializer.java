package unnamed;

import java.util.Map;

public final class WalletPerpsSerializer implements zk7 {
    
    public static final WalletPerpsSerializer INSTANCE = new WalletPerpsSerializer();
    private static final lbi descriptor;
    
    static {
        // Element order fixes indices 0, 1 and 2 used when decoding and encoding; status is
        // required, equity and fiat_price optional.
        zqf serialDescriptorImpl = new zqf("io.walletapi.models.WalletPerps", INSTANCE, 3);
        serialDescriptorImpl.k("status", false);
        serialDescriptorImpl.k("equity", true);
        serialDescriptorImpl.k("fiat_price", true);
        descriptor = serialDescriptorImpl;
    }
    
    @Override
    public final lb9[] childSerializers() {
        dn9[] childSerializers = WalletPerps.childSerializers;
        lb9 h = oco.h(ejj.a);
        // fiat_price uses the serializer WalletPerps keeps at index 2, the same one decoding and
        // encoding use.
        lb9 fiatPriceSerializer = oco.h((lb9) childSerializers[2].getValue());
        return new lb9[]{PerpsStatusSerializer.INSTANCE, h, fiatPriceSerializer};
    }
    
    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 composite = decoder.c(serialDescriptor);

        Map fiat_price = null;
        PerpsStatus status = null;
        String equity = null;

        boolean isContinue = true;
        // One bit per element read: 1 status, 2 equity, 4 fiat_price. Status plus fiat_price gives
        // 5, passed to WalletPerps.
        int bitmask = 0;
        while (isContinue) {
            int i = composite.j(serialDescriptor);
            // -1 means no elements are left.
            if (i == -1) {
                isContinue = false;
            } 
            else if (i == 0) {
                status = (PerpsStatus) composite.q(serialDescriptor, 0, PerpsStatusSerializer.INSTANCE, status);
                bitmask |= 1;
            } 
            else if (i == 1) {
                equity = (String) composite.w(serialDescriptor, 1, ejj.a, equity);
                bitmask |= 2;
            } 
            else if (i == 2) {
                fiat_price = (Map) composite.w(serialDescriptor, 2, (ac5) WalletPerps.childSerializers[2].getValue(), fiat_price);
                bitmask |= 4;
            } 
            else {
                // An index outside 0 to 2 fails decoding instead of being skipped.
                DecodingErrors.throwUnknownIndex(i);
                return null;
            }
        }
        composite.b(serialDescriptor);
        return new WalletPerps(bitmask, status, equity, fiat_price);
    }
    
    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(ry5 encoder, Object obj) {
        WalletPerps perps = (WalletPerps) obj;
        lbi serialDescriptor = descriptor;
        ir3 elementEncoder = encoder.c(serialDescriptor);
        dn9[] childSerializers = WalletPerps.childSerializers;
        elementEncoder.o(serialDescriptor, 0, PerpsStatusSerializer.INSTANCE, perps.status);
        // Optional fields are left out when null unless the encoder asks for every element.
        if (elementEncoder.f(serialDescriptor) || perps.equity != null) {
            elementEncoder.z(serialDescriptor, 1, ejj.a, perps.equity);
        }
        if (elementEncoder.f(serialDescriptor) || perps.fiatPrice != null) {
            elementEncoder.z(serialDescriptor, 2, (lb9) childSerializers[2].getValue(), perps.fiatPrice);
        }
        elementEncoder.b(serialDescriptor);
    }
}
