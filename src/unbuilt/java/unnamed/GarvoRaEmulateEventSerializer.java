package unnamed;

public final class GarvoRaEmulateEventSerializer implements zk7 {
    public static final GarvoRaEmulateEventSerializer INSTANCE = new GarvoRaEmulateEventSerializer();
    private static final lbi descriptor;

    static {
        // Has one optional long field, extra, which defaults to 0.
        zqf serialDescriptorImpl = new zqf("com.peldevex.chainkit.chain.ton.data.GarvoRaEmulateEvent", INSTANCE, 1);
        serialDescriptorImpl.k("extra", true);
        descriptor = serialDescriptorImpl;
    }

    public GarvoRaEmulateEventSerializer() {
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[]{qka.a};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 c = decoder.c(serialDescriptor);
        boolean z = true;
        long j = 0;
        int i = 0;
        while (z) {
            int j2 = c.j(serialDescriptor);
            if (j2 == -1) {
                z = false;
            } else if (j2 == 0) {
                j = c.F(serialDescriptor, 0);
                // i becomes 1 only when extra was present in the input.
                i = 1;
            } else {
                SerializationHelper.d(j2);
                return null;
            }
        }
        c.b(serialDescriptor);
        return new GarvoRaEmulateEvent(i, j);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        GarvoRaEmulateEvent garvoRaEmulateEvent = (GarvoRaEmulateEvent) obj;
        encoder.getClass();
        garvoRaEmulateEvent.getClass();
        long j = garvoRaEmulateEvent.extra;
        lbi serialDescriptor = descriptor;
        ir3 ir = encoder.c(serialDescriptor);
        // A value of 0 is omitted unless ir.f asks for every field, so decoding restores it as the
        // default.
        if (ir.f(serialDescriptor) || j != 0) {
            ir.j(serialDescriptor, 0, j);
        }
        ir.b(serialDescriptor);
    }
}
