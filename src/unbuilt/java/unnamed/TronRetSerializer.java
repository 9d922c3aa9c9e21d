package unnamed;

public final class TronRetSerializer implements zk7 {
    public static final TronRetSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        TronRetSerializer tronRetSerializer = new TronRetSerializer();
        INSTANCE = tronRetSerializer;
        zqf descriptorBuilder = new zqf("com.peldevex.chainkit.chain.tron.data.TronTransaction.Ret", tronRetSerializer, 1);
        descriptorBuilder.k("contractRet", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[]{ejj.a};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 beginStructure = decoder.c(serialDescriptor);
        boolean reading = true;
        String contractRet = null;
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                if (decodeElementIndex != 0) {
                    SerializationFailures.unknownField(decodeElementIndex);
                    return null;
                }
                contractRet = beginStructure.n(serialDescriptor, 0);
                i = 1;
            }
        }
        beginStructure.b(serialDescriptor);
        return new TronRet(i, contractRet);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        TronRet tronRet = (TronRet) obj;
        encoder.getClass();
        tronRet.getClass();
        lbi serialDescriptor = descriptor;
        ir3 beginStructure = encoder.c(serialDescriptor);
        beginStructure.w(serialDescriptor, 0, tronRet.contractRet);
        beginStructure.b(serialDescriptor);
    }
}
