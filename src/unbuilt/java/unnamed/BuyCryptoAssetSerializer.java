package unnamed;

public final class BuyCryptoAssetSerializer implements zk7 {
    public static final BuyCryptoAssetSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        BuyCryptoAssetSerializer buyCryptoAssetSerializer = new BuyCryptoAssetSerializer();
        INSTANCE = buyCryptoAssetSerializer;
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("com.peldevex.deposit.multicoin.DepositMulticoinRoutes.BuyCryptoAsset", buyCryptoAssetSerializer, 1);
        descriptorBuilder.addElement("fiat", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final DescriptorProvider[] childSerializers() {
        return new DescriptorProvider[]{ejj.a};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        String fiat = null;
        boolean running = true;
        int mask = 0;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    ErrorHelper.unknownIndex(index);
                    return null;
                }
                fiat = compositeDecoder.n(serialDescriptor, 0);
                mask = 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new BuyCryptoAsset(mask, fiat);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        BuyCryptoAsset buyCryptoAsset = (BuyCryptoAsset) obj;
        buyCryptoAsset.getClass();
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.w(serialDescriptor, 0, buyCryptoAsset.fiat);
        compositeEncoder.b(serialDescriptor);
    }
}
