package unnamed;

public final class MoonPayStartedSerializer implements zk7 {
    public static final MoonPayStartedSerializer INSTANCE = new MoonPayStartedSerializer();
    private static final lbi descriptor;

    static {
        // One non-optional field that may hold null.
        zqf serialDescriptorImpl = new zqf("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Started", INSTANCE, 1);
        serialDescriptorImpl.k("transactionId", false);
        descriptor = serialDescriptorImpl;
    }

    public MoonPayStartedSerializer() {
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[]{oco.h(ejj.a)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 c = decoder.c(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int j = c.j(serialDescriptor);
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                // Decoded through the nullable path, so an explicit null is accepted.
                str = (String) c.w(serialDescriptor, 0, ejj.a, str);
                // Marks transactionId as seen even when its value is null.
                i = 1;
            } else {
                SerializationHelper.d(j);
                return null;
            }
        }
        c.b(serialDescriptor);
        return new TransactionStarted(i, str);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        TransactionStarted transactionStarted = (TransactionStarted) obj;
        encoder.getClass();
        transactionStarted.getClass();
        lbi serialDescriptor = descriptor;
        ir3 ir = encoder.c(serialDescriptor);
        // Always written, even when null, because the field is not optional.
        ir.z(serialDescriptor, 0, ejj.a, transactionStarted.transactionId);
        ir.b(serialDescriptor);
    }
}
