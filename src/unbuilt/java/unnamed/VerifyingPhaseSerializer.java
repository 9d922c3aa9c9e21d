package unnamed;

public final class VerifyingPhaseSerializer implements zk7 {
    public static final VerifyingPhaseSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        final VerifyingPhaseSerializer instance = new VerifyingPhaseSerializer();
        INSTANCE = instance;
        final zqf descriptorBuilder = new zqf("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Verifying", instance, 2);
        descriptorBuilder.k("transactionId", false);
        descriptorBuilder.k("named", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final lb9[] childSerializers() {
        // The order must match the element indices: 0 is the transactionId string, 1 is the named
        // boolean.
        return new lb9[] { ejj.a, s32.a };
    }

    @Override
    public final Object deserialize(final iw4 decoder) {
        final lbi descriptor = VerifyingPhaseSerializer.descriptor;
        final gr3 c = decoder.c(descriptor);
        boolean b = true;
        String n = null;
        boolean a = false;
        int n2 = 0;
        while (b) {
            // Indices are read until -1 marks the end. Bits 0x1 and 0x2 of n2 record which fields
            // arrived, and an unknown index fails.
            final int j = c.j(descriptor);
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        Checks.unknownIndex(j);
                        return null;
                    }
                    a = c.A(descriptor, 1);
                    n2 |= 0x2;
                }
                else {
                    n = c.n(descriptor, 0);
                    n2 |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        // The structure is closed only after every element has been read.
        c.b(descriptor);
        return new FormattedValue(n, n2, a);
    }

    @Override
    public final lbi getDescriptor() {
        return VerifyingPhaseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder2 encoder, final Object o) {
        final FormattedValue formattedValue = (FormattedValue)o;
        final lbi descriptor = VerifyingPhaseSerializer.descriptor;
        final ElementEncoder c = encoder.beginStructure(descriptor);
        // Elements are written in index order, matching childSerializers and deserialize.
        c.encodeStringElement(descriptor, 0, formattedValue.transactionId);
        c.encodeBooleanElement(descriptor, 1, formattedValue.named);
        c.endStructure(descriptor);
    }
}
