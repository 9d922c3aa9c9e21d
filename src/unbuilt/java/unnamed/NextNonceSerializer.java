package unnamed;

public final class NextNonceSerializer implements zk7 {
    public static final NextNonceSerializer instance;
    private static final lbi descriptor;

    @Override
    public final lb9[] childSerializers() {
        lb9 longSerializer = qka.a;
        return new lb9[]{longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi descriptor = this.getDescriptor();
        gr3 composite = decoder.c(descriptor);
        // Bit 1 records account_index and bit 2 records nonce. A field that never arrives stays
        // 0L, and the mask tells NextNonce which fields were present.
        int mask = 0;
        long accountIndex = 0L;
        long nonce = 0L;
        boolean reading = true;

        while (reading) {
            int index = composite.j(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    accountIndex = composite.F(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    nonce = composite.F(descriptor, 1);
                    mask |= 2;
                    break;
                // Any index other than -1, 0 or 1 goes to BinaryUtils.d and yields null without
                // b(descriptor) being called.
                default:
                    BinaryUtils.d(index);
                    return null;
            }
        }

        composite.b(descriptor);
        return new NextNonce(accountIndex, mask, nonce);
    }

    @Override
    public final lbi getDescriptor() {
        return NextNonceSerializer.descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        NextNonce nextNonce = (NextNonce) value;
        encoder.getClass();
        nextNonce.getClass();
        lbi descriptor = this.getDescriptor();
        ir3 composite = encoder.c(descriptor);
        // Writes fields 0 and 1 in the order childSerializers lists them; both are longs.
        composite.j(descriptor, 0, nextNonce.a);
        composite.j(descriptor, 1, nextNonce.b);
        composite.b(descriptor);
    }

    static {
        NextNonceSerializer serializer = new NextNonceSerializer();
        instance = serializer;
        // Element indices 0 and 1 follow the order of the k calls. Reordering them would swap
        // account_index and nonce in deserialize and serialize.
        DescriptorBuilder builder = new DescriptorBuilder("io.perpsapi.models.NextNonce", serializer, 2);
        builder.k("account_index", false);
        builder.k("nonce", false);
        descriptor = builder;
    }
}
