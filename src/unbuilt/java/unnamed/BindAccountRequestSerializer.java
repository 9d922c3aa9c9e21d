package unnamed;

public final class BindAccountRequestSerializer implements zk7 {
    public static final BindAccountRequestSerializer INSTANCE = new BindAccountRequestSerializer();
    private static final lbi descriptor;

    static {
        zqf serialDescriptorImpl = new zqf("io.perpsapi.models.BindAccountRequest", INSTANCE, 3);
        // proof is the only required element; deadline and signature are optional.
        serialDescriptorImpl.k("proof", false);
        serialDescriptorImpl.k("deadline", true);
        serialDescriptorImpl.k("signature", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public lb9[] childSerializers() {
        // proof's serializer is used as is, unlike the two optional elements, which go through
        // oco.h.
        return new lb9[] {ejj.a, oco.h(qka.a), oco.h(ejj.a)
                                                };
    }

    @Override
    public Object deserialize(iw4 decoder) {
        lbi descriptor = BindAccountRequestSerializer.descriptor;
        gr3 composite = decoder.c(descriptor);
        int mask = 0;
        int decoding = 1;
        String proof = null;
        Long deadline = null;
        String signature = null;
        while (decoding != 0) {
            int elementIndex = composite.j(descriptor);
            // -1 stops the loop, 0 reads proof as a plain string, and 1 and 2 read optional
            // values. Any other index returns null.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            arg.d(elementIndex);
                            return null;
                        }
                        signature = (String)composite.w(descriptor, 2, ejj.a, signature);
                        mask |= 4;
                    } else {
                        deadline = (Long)composite.w(descriptor, 1, qka.a, deadline);
                        mask |= 2;
                    }
                } else {
                    proof = composite.n(descriptor, 0);
                    mask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        composite.b(descriptor);
        // Mask bits are 1 for proof, 2 for deadline and 4 for signature; proof plus signature
        // gives 5.
        return new BindAccountRequest(mask, proof, deadline, signature);
    }

    @Override
    public lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ry5 encoder, Object value) {
        BindAccountRequest self = (BindAccountRequest)value;
        lbi descriptor = BindAccountRequestSerializer.descriptor;
        ir3 output = encoder.c(descriptor);
        ir3 compositeEncoder = output;
        // proof is always written. deadline and signature are written only when non-null or when
        // output.f is true.
        compositeEncoder.w(descriptor, 0, self.proof);
        if (output.f(descriptor) || self.deadline != null) {
            output.z(descriptor, 1, qka.a, self.deadline);
        }
        if (output.f(descriptor) || self.signature != null) {
            output.z(descriptor, 2, ejj.a, self.signature);
        }
        output.b(descriptor);
    }
}
