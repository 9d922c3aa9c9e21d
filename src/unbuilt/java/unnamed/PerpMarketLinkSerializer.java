package unnamed;

/**
 * Field indices 0-4 used here must match the order in which the static block builds the
 * descriptor.
 */
public final class PerpMarketLinkSerializer implements zk7 {
    public static final PerpMarketLinkSerializer INSTANCE;
    private static final lbi descriptor;

    @Override
    public final Object deserialize(iw4 decoder) {
        final lbi descriptor = PerpMarketLinkSerializer.descriptor;
        gr3 beginStructure = decoder.c(descriptor);
        // The loop runs until the decoder returns -1 for end of structure.
        int elemIdx = 1;
        // Bit mask of the fields seen, bit 0 for id through bit 4 for maxLeverage. All five give
        // 31; without max_leverage it is 15.
        int index = 0;
        String id = null;
        int marketIndex = 0;
        String symbol = null;
        PerpMarketCategory category = null;
        Integer maxLeverage = null;
        while (elemIdx != 0) {
            int i = beginStructure.j(descriptor);
            if (i == -1) {
                elemIdx = 0;
            } else {
                if (i == 0) {
                    index |= 1;
                    id = beginStructure.n(descriptor, 0);
                } else if (i == 1) {
                    index |= 2;
                    marketIndex = beginStructure.u(descriptor, 1);
                } else if (i == 2) {
                    index |= 4;
                    symbol = beginStructure.n(descriptor, 2);
                } else if (i == 3) {
                    index |= 8;
                    category = (PerpMarketCategory) beginStructure.q(descriptor, 3, PerpMarketCategorySerializer.INSTANCE, category);
                } else if (i == 4) {
                    index |= 16;
                    maxLeverage = (Integer) beginStructure.w(descriptor, 4, bp8.a, maxLeverage);
                } else {
                    // Any index outside 0-4 is handed to arg.d and nothing is built.
                    arg.d(i);
                    return null;
                }
            }
        }
        // The structure is closed only after every field has been read.
        beginStructure.b(descriptor);
        return new PerpMarketLink(index, id, marketIndex, symbol, category, maxLeverage);
    }

    @Override
    public final lb9[] childSerializers() {
        final bp8 intSerializer = bp8.a;
        lb9 serializer = oco.h(intSerializer);
        return new lb9[]{ejj.a, intSerializer, ejj.a, PerpMarketCategorySerializer.INSTANCE, serializer};
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        PerpMarketLink link = (PerpMarketLink) obj;
        final lbi descriptor = PerpMarketLinkSerializer.descriptor;
        final ir3 beginStructure = encoder.c(descriptor);
        final String str = link.id;
        final Integer maxLeverage = link.maxLeverage;
        beginStructure.w(descriptor, 0, str);
        beginStructure.v(1, link.marketIndex, descriptor);
        beginStructure.w(descriptor, 2, link.symbol);
        beginStructure.o(descriptor, 3, PerpMarketCategorySerializer.INSTANCE, link.category);
        // max_leverage is written when f asks for it or when the value is non-null; otherwise a
        // null value is left out.
        final boolean f = beginStructure.f(descriptor);
        if (f || maxLeverage != null) {
            beginStructure.z(descriptor, 4, bp8.a, maxLeverage);
        }
        beginStructure.b(descriptor);
    }

    static {
        INSTANCE = new PerpMarketLinkSerializer();
        final zqf impl = new zqf("io.tradingapi.models.PerpMarketLink", INSTANCE, 5);
        impl.k("id", false);
        impl.k("market_index", false);
        impl.k("symbol", false);
        impl.k("category", false);
        // Only max_leverage is marked optional (true); the other four fields are required.
        impl.k("max_leverage", true);
        descriptor = impl;
    }
}
