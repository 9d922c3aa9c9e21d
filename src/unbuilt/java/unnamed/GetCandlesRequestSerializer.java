package unnamed;

public final class GetCandlesRequestSerializer implements zk7
{
    public static final GetCandlesRequestSerializer INSTANCE = new GetCandlesRequestSerializer();
    private static final lbi descriptor;

    static {
        zqf descriptorBuilder = new zqf("io.kandelabrapi.models.GetCandlesRequest", INSTANCE, 5);
        descriptorBuilder.k("ticker", false);
        descriptorBuilder.k("resolution", false);
        descriptorBuilder.k("start_ts", true);
        descriptorBuilder.k("end_ts", true);
        descriptorBuilder.k("limit", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] childSerializers = GetCandlesRequest.childSerializers;
        Object[] serializers = new lb9[5];
        serializers[0] = ejj.a;
        serializers[1] = childSerializers[1].getValue();
        qka longSerializer = qka.a;
        serializers[2] = oco.h(longSerializer);
        serializers[3] = oco.h(longSerializer);
        serializers[4] = oco.h(bp8.a);
        return (lb9[]) serializers;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        final lbi descriptor = GetCandlesRequestSerializer.descriptor;
        final gr3 c = decoder.c(descriptor);
        final dn9[] childSerializers = GetCandlesRequest.childSerializers;
        int n = 0;
        String ticker = null;
        CandleResolution resolution = null;
        Long startTs = null;
        Long endTs = null;
        Integer limit = null;
        boolean b = true;
        while (b) {
            final int j = c.j(descriptor);
            switch (j) {
                default: {
                    arg.d(j);
                    return null;
                }
                case 4: {
                    limit = (Integer)c.w(descriptor, 4, bp8.a, limit);
                    n |= 0x10;
                    continue;
                }
                case 3: {
                    endTs = (Long)c.w(descriptor, 3, qka.a, endTs);
                    n |= 0x8;
                    continue;
                }
                case 2: {
                    startTs = (Long)c.w(descriptor, 2, qka.a, startTs);
                    n |= 0x4;
                    continue;
                }
                case 1: {
                    resolution = (CandleResolution)c.q(descriptor, 1, (ac5)childSerializers[1].getValue(), resolution);
                    n |= 0x2;
                    continue;
                }
                case 0: {
                    ticker = c.n(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case -1: {
                    b = false;
                    continue;
                }
            }
        }
        c.b(descriptor);
        return new GetCandlesRequest(n, ticker, resolution, startTs, endTs, limit);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object o) {
        final GetCandlesRequest getCandlesRequest = (GetCandlesRequest)o;
        encoder.getClass();
        getCandlesRequest.getClass();
        final lbi descriptor = GetCandlesRequestSerializer.descriptor;
        final ir3 c = encoder.c(descriptor);
        final dn9[] childSerializers = GetCandlesRequest.childSerializers;
        final String ticker = getCandlesRequest.ticker;
        final Integer limit = getCandlesRequest.limit;
        final Long endTs = getCandlesRequest.endTs;
        final Long startTs = getCandlesRequest.startTs;
        c.w(descriptor, 0, ticker);
        c.o(descriptor, 1, (lb9)childSerializers[1].getValue(), getCandlesRequest.resolution);
        if (c.f(descriptor) || startTs != null) {
            c.z(descriptor, 2, qka.a, startTs);
        }
        if (c.f(descriptor) || endTs != null) {
            c.z(descriptor, 3, qka.a, endTs);
        }
        if (c.f(descriptor) || limit != null) {
            c.z(descriptor, 4, bp8.a, limit);
        }
        c.b(descriptor);
    }
}
