package unnamed;

import java.util.List;

public final class CrossSwapQuoteSerializer implements zk7 {

    public static final CrossSwapQuoteSerializer INSTANCE;

    private static final lbi descriptor;

    static {
        CrossSwapQuoteSerializer serializerObj = new CrossSwapQuoteSerializer();
        INSTANCE = serializerObj;

        // element order fixes indices 0 to 4 used in deserialize and serialize; quote_id and
        // routes are added with false, the other three with true
        zqf serialDescriptor = new zqf("io.exchangeapi.models." +
                "CrossSwapQuoteV3", serializerObj, 5);

        serialDescriptor.k("quote_id", false);
        serialDescriptor.k("routes", false);
        serialDescriptor.k("provider_errors", true);
        serialDescriptor.k("experimental_routes", true);
        serialDescriptor.k("experimental_errors", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] serializers = CrossSwapQuote.serializers;

        // same order as the descriptor; elements 2 to 4 are wrapped with oco.h
        return new lb9[]{
                ejj.a,
                (lb9)serializers[1].getValue(),
                oco.h((lb9)serializers[2].getValue()),
                oco.h((lb9)serializers[3].getValue()),
                oco.h((lb9)serializers[4].getValue())
        };
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] serializers = CrossSwapQuote.serializers;
        boolean z = true;
        // one bit per decoded element, index n setting 1 << n, so quote_id plus routes gives 3
        int i = 0;

        String quoteId = null;
        List routes = null;
        List providerErrors = null;
        List experimentalRoutes = null;
        List experimentalErrors = null;

        while (z) {
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                // -1 ends decoding
                case -1: z = false; break;
                case 0:
                    quoteId = compositeDecoder.n(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // the value decoded so far is passed back in if the index repeats
                    routes = (List)compositeDecoder.q(serialDescriptor, 1, (ac5)
                            serializers[1].getValue(), routes);
                    i |= 2;
                    break;
                case 2:
                    providerErrors = (List)compositeDecoder.w(serialDescriptor, 2,
                            (ac5)serializers[2].getValue(), providerErrors);
                    i |= 4;
                    break;
                case 3:
                    experimentalRoutes = (List)compositeDecoder.w(serialDescriptor, 3,
                            (ac5)serializers[3].getValue(), experimentalRoutes);
                    i |= 8;
                    break;
                case 4:
                    experimentalErrors = (List)compositeDecoder.w(serialDescriptor, 4,
                            (ac5)serializers[4].getValue(), experimentalErrors);
                    i |= 16;
                    break;
                default:
                    // an unknown index goes to unknownIndex; if that returns, null is returned and
                    // b is not called
                    FieldErrors.unknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.b(serialDescriptor);
        return new CrossSwapQuote(i, quoteId, routes, providerErrors,
                experimentalRoutes, experimentalErrors);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        CrossSwapQuote encoder2 = (CrossSwapQuote)value;

        lbi serialDescriptor = descriptor;
        ir3 elementEncoder = encoder.c(serialDescriptor);

        dn9[] serializers = CrossSwapQuote.serializers;
        String quoteId = encoder2.quoteId;

        List providerErrors = encoder2.providerErrors;
        List experimentalRoutes = encoder2.experimentalRoutes;
        List experimentalErrors = encoder2.experimentalErrors;

        // quote_id and routes are written unconditionally
        elementEncoder.w(serialDescriptor, 0, quoteId);
        elementEncoder.o(serialDescriptor, 1,
                (lb9)serializers[1].getValue(), encoder2.routes);

        // optional elements are written when f reports true or the value is non-null; a null is
        // otherwise left out
        if ((elementEncoder.f(serialDescriptor)) || (providerErrors != null)) {
            elementEncoder.z(serialDescriptor, 2,
                    (lb9)serializers[2].getValue(), providerErrors);
        }

        if ((elementEncoder.f(serialDescriptor)) || (experimentalRoutes != null)) {
            elementEncoder.z(serialDescriptor, 3,
                    (lb9)serializers[3].getValue(), experimentalRoutes);
        }

        if ((elementEncoder.f(serialDescriptor)) || (experimentalErrors != null)) {
            elementEncoder.z(serialDescriptor, 4,
                    (lb9)serializers[4].getValue(), experimentalErrors);
        }

        // b closes the structure after the last element
        elementEncoder.b(serialDescriptor);
    }

}
