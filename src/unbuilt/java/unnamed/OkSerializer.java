package unnamed;

public final class OkSerializer implements zk7 {
    public static final OkSerializer instance;
    private static final lbi descriptor;

    static {
        OkSerializer obj = new OkSerializer();
        instance = obj;
        zqf generatedDescriptor = new zqf("io.walletapi.models.Ok", obj, 1);
        generatedDescriptor.k("", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[]{s32.a};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        int running = 1;
        boolean ok = false;
        int seen = 0;
        while (running != 0) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else {
                if (index != 0) {
                    DecodeErrors.unknownField(index);
                    return null;
                }
                ok = compositeDecoder.A(serialDescriptor, 0);
                seen = 1;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new OkResponse(seen, ok);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        OkResponse value = (OkResponse) obj;
        encoder.getClass();
        value.getClass();
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.n(serialDescriptor, 0, value.ok);
        compositeEncoder.b(serialDescriptor);
    }
}
