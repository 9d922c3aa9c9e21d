package unnamed;

import java.util.List;

public final class GetCandlesResponseSerializer implements zk7 {
    public static final GetCandlesResponseSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        GetCandlesResponseSerializer getCandlesResponseSerializer = new GetCandlesResponseSerializer();
        INSTANCE = getCandlesResponseSerializer;
        // The first four fields are required. sourceTickers, at index 4, is optional.
        zqf generatedDescriptor = new zqf("io.kandelabrapi.models.GetCandlesResponse", getCandlesResponseSerializer, 5);
        generatedDescriptor.k("ticker", false);
        generatedDescriptor.k("resolution", false);
        generatedDescriptor.k("start_ts", false);
        generatedDescriptor.k("candles", false);
        generatedDescriptor.k("sourceTickers", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 input = decoder.c(serialDescriptor);
        dn9[] lazySerializers = GetCandlesResponse.f;
        // Bits follow field indexes: ticker 1, resolution 2, start_ts 4, candles 8, sourceTickers
        // 16. All four required fields give 15; adding sourceTickers gives 31.
        int mask = 0;
        List sourceTickers = null;
        String ticker = null;
        String resolution = null;
        List candles = null;
        // Stays 0 until start_ts is read; the mask, not this value, tells whether it was present.
        long startTs = 0;
        boolean reading = true;
        while (reading) {
            int index = input.j(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    arg.d(index);
                                    return null;
                                }
                                // sourceTickers is decoded as nullable. candles below uses the
                                // non-null call.
                                sourceTickers = (List) input.w(serialDescriptor, 4, (ac5) lazySerializers[4].getValue(), sourceTickers);
                                mask |= 16;
                            } else {
                                candles = (List) input.q(serialDescriptor, 3, (ac5) lazySerializers[3].getValue(), candles);
                                mask |= 8;
                            }
                        } else {
                            startTs = input.F(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        resolution = input.n(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    ticker = input.n(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.b(serialDescriptor);
        return new GetCandlesResponse(mask, ticker, resolution, startTs, candles, sourceTickers);
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] lazySerializers = GetCandlesResponse.f;
        ejj stringSerializer = ejj.a;
        // The order must match the descriptor indexes. Only index 4 is wrapped as nullable.
        return new lb9[]{stringSerializer, stringSerializer, qka.a, (lb9) lazySerializers[3].getValue(), SerializerLookup.h((lb9) lazySerializers[4].getValue())};
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        GetCandlesResponse response = (GetCandlesResponse) value;
        response.getClass();
        lbi serialDescriptor = descriptor;
        ir3 output = encoder.c(serialDescriptor);
        dn9[] lazySerializers = GetCandlesResponse.f;
        // Required fields are always written, in index order.
        output.w(serialDescriptor, 0, response.a);
        output.w(serialDescriptor, 1, response.b);
        output.j(serialDescriptor, 2, response.c);
        output.o(serialDescriptor, 3, (lb9) lazySerializers[3].getValue(), response.d);
        // sourceTickers is omitted when null unless output.f asks for defaults to be written.
        if (output.f(serialDescriptor) || response.e != null) {
            output.z(serialDescriptor, 4, (lb9) lazySerializers[4].getValue(), response.e);
        }
        output.b(serialDescriptor);
    }
}
