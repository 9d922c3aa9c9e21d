package unnamed;

public final class TonTransactionRequestSerializer implements zk7 {
    public static final TonTransactionRequestSerializer INSTANCE = new TonTransactionRequestSerializer();
    private static final lbi descriptor;

    static {
        // Two elements: boc is required, while the true flag marks address_override as optional.
        zqf serialDescriptorImpl = new zqf("com.peldevex.chainkit.chain.ton.data.TonTransactionRequest", INSTANCE, 2);
        serialDescriptorImpl.k("boc", false);
        serialDescriptorImpl.k("address_override", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final lb9[] childSerializers() {
        ejj stringSerializer = ejj.a;
        // address_override uses the nullable form of the string serializer; boc uses the plain
        // one.
        return new lb9[]{stringSerializer, oco.h(stringSerializer)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 composite = decoder.c(serialDescriptor);
        String stringElement = null;
        String str = null;
        boolean z = true;
        int elementIndex = 0;
        while (z) {
            int j = composite.j(serialDescriptor);
            // -1 ends the loop, and 0 and 1 are the field indices.
            if (j != -1) {
                if (j == 0) {
                    stringElement = composite.n(serialDescriptor, 0);
                    // elementIndex is a bitmask of seen fields: bit 0 for boc and bit 1 for
                    // address_override. For example, both present gives 3.
                    elementIndex |= 1;
                } else {
                    if (j != 1) {
                        // An unknown index is reported and null is returned, without reaching b.
                        UnknownFields.report(j);
                        return null;
                    }
                    str = (String) composite.w(serialDescriptor, 1, ejj.a, str);
                    elementIndex |= 2;
                }
            } else {
                z = false;
            }
        }
        composite.b(serialDescriptor);
        // The mask goes to the constructor with both values. boc stays null if it was absent.
        return new TonTransactionRequest(elementIndex, stringElement, str);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        TonTransactionRequest value = (TonTransactionRequest) obj;
        lbi serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        String str = value.boc;
        String str2 = value.addressOverride;
        composite.encodeStringElement(serialDescriptor, 0, str);
        // boc is always written. address_override is written only when it is non-null or defaults
        // are to be encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, ejj.a, str2);
        }
        composite.endStructure(serialDescriptor);
    }
}
