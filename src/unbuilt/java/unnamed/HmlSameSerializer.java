package unnamed;

/**
 * Serializer for the "hml_same" structure with the elements "v" and "n".
 */
public final class HmlSameSerializer implements zk7 {
    public static final HmlSameSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        HmlSameSerializer hmlSameSerializer = new HmlSameSerializer();
        INSTANCE = hmlSameSerializer;
        // Two elements: index 0 is "v", index 1 is "n"; every index used below must match this
        // order.
        zqf serialDescriptor = new zqf("hml_same", hmlSameSerializer, 2);
        serialDescriptor.k("v", false);
        serialDescriptor.k("n", false);
        serialDescriptor.m(new ObjectType((byte) 6));
        descriptor = serialDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        // Must stay in element order: index 0 for "v", index 1 for "n".
        return new lb9[]{s32.a, bp8.a};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 composite = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit 1 is set once "v" is read and bit 2 once "n" is read; both read gives 3.
        int mask = 0;
        boolean same = false;
        int count = 0;
        while (reading) {
            // Elements may arrive in any order; -1 ends the loop.
            int index = composite.j(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        count = composite.u(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 leaves without building a result.
                        arg.d(index);
                        return null;
                    }
                } else {
                    same = composite.A(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The composite is ended before the result is built.
        composite.b(serialDescriptor);
        return new RepeatedBoolean(mask, count, same);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        RepeatedBoolean repeatedBoolean = (RepeatedBoolean) obj;
        encoder.getClass();
        repeatedBoolean.getClass();
        lbi serialDescriptor = descriptor;
        ir3 composite = encoder.c(serialDescriptor);
        // Write order follows the descriptor: "same" at index 0, "count" at index 1.
        composite.n(serialDescriptor, 0, repeatedBoolean.same);
        composite.v(1, repeatedBoolean.count, serialDescriptor);
        composite.b(serialDescriptor);
    }
}
