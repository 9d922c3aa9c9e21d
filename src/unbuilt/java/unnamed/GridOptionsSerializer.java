package unnamed;

public final class GridOptionsSerializer implements zk7 {
    public static final GridOptionsSerializer INSTANCE = new GridOptionsSerializer();
    private static final lbi descriptor;

    static {
        // The element order here fixes the indices 0 and 1 used by both deserialize and serialize.
        zqf builder = new zqf("com.peldevex.chart.options.GridOptions", INSTANCE, 2);
        builder.k("vertLines", true);
        builder.k("horzLines", true);
        descriptor = builder;
    }

    @Override
    public final lb9[] childSerializers() {
        GridLineOptionsSerializer lineSerializer = GridLineOptionsSerializer.INSTANCE;
        return new lb9[]{oco.h(lineSerializer), oco.h(lineSerializer)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi descriptor = GridOptionsSerializer.descriptor;
        gr3 composite = decoder.c(descriptor);
        boolean reading = true;
        // Bit 0 records vertLines and bit 1 records horzLines. GridOptions receives the mask, so
        // it can tell absent fields from fields read as null.
        int seenMask = 0;
        GridLineOptions vertLines = null;
        GridLineOptions horzLines = null;
        while (reading) {
            int elementIndex = composite.j(descriptor);
            // -1 ends the loop; any index other than 0 or 1 is handed to arg.d.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex == 1) {
                        horzLines = (GridLineOptions) composite.w(descriptor, 1, GridLineOptionsSerializer.INSTANCE, horzLines);
                        seenMask |= 2;
                        continue;
                    }
                    arg.d(elementIndex);
                    return null;
                }
                vertLines = (GridLineOptions) composite.w(descriptor, 0, GridLineOptionsSerializer.INSTANCE, vertLines);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        composite.b(descriptor);
        return new GridOptions(seenMask, vertLines, horzLines);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        GridOptions options = (GridOptions) value;
        GridLineOptions horzLines = options.horzLines;
        GridLineOptions vertLines = options.vertLines;
        lbi descriptor = GridOptionsSerializer.descriptor;
        ir3 composite = encoder.c(descriptor);
        // A null field is skipped unless composite.f(descriptor) is true.
        if (composite.f(descriptor) || vertLines != null) {
            composite.z(descriptor, 0, GridLineOptionsSerializer.INSTANCE, vertLines);
        }
        if (composite.f(descriptor) || horzLines != null) {
            composite.z(descriptor, 1, GridLineOptionsSerializer.INSTANCE, horzLines);
        }
        composite.b(descriptor);
    }
}
