package unnamed;

public final class PayloadFeeGasDataSerializer implements zk7 {

    public static final PayloadFeeGasDataSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        PayloadFeeGasDataSerializer instance = new PayloadFeeGasDataSerializer();
        INSTANCE = instance;
        zqf d = new zqf("io.perpsapi.models.PayloadFeeGasData", instance, 2);
        d.k("limit", false);
        d.k("price", false);
        descriptor = d;
    }

    @Override
    public final lb9[] childSerializers() {
        lb9 stringS = ejj.a;
        return new lb9[]{ stringS, stringS };
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi d = descriptor;
        gr3 c = decoder.c(d);

        boolean more = true;
        int fields = 0;
        String limit = null;
        String price = null;

        while (more) {
            int idx = c.j(d);
            if (idx == -1) {
                more = false;
                continue;
            }
            switch (idx) {
                case 0: {
                    limit = c.n(d, 0);
                    fields |= 1;
                    break;
                }
                case 1: {
                    price = c.n(d, 1);
                    fields |= 2;
                    break;
                }
                default: {
                    Errors.unknownField(idx);
                    return null;
                }
            }
        }

        c.b(d);
        return new PayloadFeeGasData(fields, limit, price);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        PayloadFeeGasData data = (PayloadFeeGasData) value;
        encoder.getClass();
        data.getClass();
        lbi d = descriptor;
        ir3 c = encoder.c(d);
        c.w(d, 0, data.limit);
        c.w(d, 1, data.price);
        c.b(d);
    }
}
