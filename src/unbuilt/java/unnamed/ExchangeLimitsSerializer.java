package unnamed;

public final class ExchangeLimitsSerializer implements zk7 {
    public static final ExchangeLimitsSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        ExchangeLimitsSerializer exchangeLimitsSerializer = new ExchangeLimitsSerializer();
        INSTANCE = exchangeLimitsSerializer;
        // Two fields: min at index 0 and max at index 1. The true flag marks each as optional.
        zqf generatedDescriptor = new zqf("io.exchangeapi.models.ExchangeLimits", exchangeLimitsSerializer, 2);
        generatedDescriptor.k("min", true);
        generatedDescriptor.k("max", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        String max = null;
        String min = null;
        lbi serialDescriptor = descriptor;
        gr3 input = decoder.c(serialDescriptor);
        // Bit 0 is set once min is read and bit 1 once max is read. For example, input holding
        // only max gives mask 2, so ExchangeLimits knows min was absent.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = input.j(serialDescriptor);
            // An index of -1 ends decoding. An unknown index goes to arg.d, and null is returned.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                min = (String) input.w(serialDescriptor, 0, ejj.a, min);
                mask |= 1;
            } else {
                if (index != 1) {
                    arg.d(index);
                    return null;
                }
                max = (String) input.w(serialDescriptor, 1, ejj.a, max);
                mask |= 2;
            }
        }
        input.b(serialDescriptor);
        return new ExchangeLimits(mask, min, max);
    }

    @Override
    public final lb9[] childSerializers() {
        ejj stringSerializer = ejj.a;
        // Both are nullable string serializers, in descriptor index order.
        return new lb9[]{SerializerLookup.h(stringSerializer), SerializerLookup.h(stringSerializer)};
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        ExchangeLimits limits = (ExchangeLimits) value;
        encoder.getClass();
        limits.getClass();
        String max = limits.b;
        String min = limits.a;
        lbi serialDescriptor = descriptor;
        ir3 output = encoder.c(serialDescriptor);
        // A null field is left out unless output.f asks for defaults to be written.
        if (output.f(serialDescriptor) || min != null) {
            output.z(serialDescriptor, 0, ejj.a, min);
        }
        if (output.f(serialDescriptor) || max != null) {
            output.z(serialDescriptor, 1, ejj.a, max);
        }
        output.b(serialDescriptor);
    }
}
