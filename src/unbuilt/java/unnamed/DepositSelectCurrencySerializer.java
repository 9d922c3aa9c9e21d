package unnamed;

public final class DepositSelectCurrencySerializer implements zk7 {
    public static final DepositSelectCurrencySerializer INSTANCE;
    private static final lbi descriptor;

    static {
        DepositSelectCurrencySerializer depositSelectCurrencySerializer = new DepositSelectCurrencySerializer();
        INSTANCE = depositSelectCurrencySerializer;
        zqf descriptorBuilder = new zqf("com.peldevex.deposit.DepositRoutes.SelectCurrency", depositSelectCurrencySerializer, 1);
        descriptorBuilder.k("selectedCode", true);
        descriptor = descriptorBuilder;
    }

    @Override // unnamed.zk7
    public final lb9[] childSerializers() {
        return new lb9[]{oco.h(ejj.a)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        String str = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int j = compositeDecoder.j(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    str = (String) compositeDecoder.w(serialDescriptor, 0, ejj.a, str);
                    i = 1;
                } else {
                    Failures.unknownIndex(j);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new DepositSelectCurrency(i, str);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        DepositSelectCurrency selectCurrency = (DepositSelectCurrency) obj;
        encoder.getClass();
        selectCurrency.getClass();
        lbi serialDescriptor = descriptor;
        ir3 elementEncoder = encoder.c(serialDescriptor);
        if (elementEncoder.f(serialDescriptor) || selectCurrency.selectedCode != null) {
            elementEncoder.z(serialDescriptor, 0, ejj.a, selectCurrency.selectedCode);
        }
        elementEncoder.b(serialDescriptor);
    }
}
