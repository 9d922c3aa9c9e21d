package unnamed;

public final class ErrorPayloadSerializer implements zk7 {
    public static final ErrorPayloadSerializer INSTANCE = new ErrorPayloadSerializer();
    private static final lbi descriptor;

    static {
        // Both fields are registered with true as the second argument to k, and deserialize
        // accepts input that contains either, both or neither.
        zqf serialDescriptor = new zqf("com.peldevex.perps.data.hermes.ErrorPayload", INSTANCE, 2);
        serialDescriptor.k("code", true);
        serialDescriptor.k("description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        ejj stringSerializer = ejj.a;
        return new lb9[]{oco.h(stringSerializer), oco.h(stringSerializer)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi desc = descriptor;
        gr3 input = decoder.c(desc);
        // Bit 1 marks that code was read and bit 2 marks description. For example, input with only
        // description gives 2. The mask goes to ErrorPayload with the values.
        int bits = 0;
        int reading = 1;
        String code = null;
        String description = null;
        while (reading != 0) {
            int index = input.j(desc);
            // Index -1 ends the loop. Any index other than 0 or 1 goes to arg.d and makes
            // deserialize return null.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        arg.d(index);
                        return null;
                    }
                    description = (String) input.w(desc, 1, ejj.a, description);
                    bits |= 2;
                } else {
                    code = (String) input.w(desc, 0, ejj.a, code);
                    bits |= 1;
                }
            } else {
                reading = 0;
            }
        }

        input.b(desc);
        return new ErrorPayload(bits, code, description);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        ErrorPayload payload = (ErrorPayload) value;
        String description = payload.description;
        String code = payload.code;
        lbi desc = descriptor;
        ir3 output = encoder.c(desc);
        // A null field is written only when output.f(desc) returns true.
        if (output.f(desc) || code != null) {
            output.z(desc, 0, ejj.a, code);
        }

        if (output.f(desc) || description != null) {
            output.z(desc, 1, ejj.a, description);
        }

        output.b(desc);
    }
}
