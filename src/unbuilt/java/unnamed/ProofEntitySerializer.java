package unnamed;

public final class ProofEntitySerializer implements zk7 {
    public static final ProofEntitySerializer INSTANCE;
    
    private static final lbi descriptor;

    static {
        INSTANCE = new ProofEntitySerializer();
        // Five elements in index order 0 to 4; only stateInit is marked optional.
        zqf serialDesc = new zqf("com.peldevex.wallet.data.account.entities.ProofEntity", INSTANCE, 5);
        serialDesc.k("timestamp", false);
        serialDesc.k("domain", false);
        serialDesc.k("payload", false);
        serialDesc.k("signature", false);
        serialDesc.k("stateInit", true);
        descriptor = serialDesc;
    }

    @Override
    public final lb9[] childSerializers() {
        ejj stringSerializer = ejj.a;
        lb9 nullableString = oco.h(stringSerializer);
        lb9 nullableString1 = oco.h(stringSerializer);
        // Order must match the element indices; payload and stateInit accept null, signature does
        // not.
        return new lb9[]{qka.a, ProofDomainSerializer.INSTANCE, nullableString, ejj.a, nullableString1};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi descriptor = ProofEntitySerializer.descriptor;
        gr3 composite = decoder.c(descriptor);
        // Bit mask of the elements read from the input
        int mask = 0;
        int running = 1;
        long timestamp = 0L;
        ProofDomain domain = null;
        String payload = null;
        String signature = null;
        String stateInit = null;
        // Each element sets its own bit: timestamp 1, domain 2, payload 4, signature 8, stateInit
        // 16. A proof without stateInit gives mask 15.
        while (running != 0) {
            int index = composite.j(descriptor);
            // An index of -1 ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    stateInit = (String) composite.w(descriptor, 4, ejj.a, stateInit);
                                    mask |= 16;
                                } else {
                                    // An index outside 0 to 4 is rejected.
                                    ThrowHelpers.unknownIndex(index);
                                    return null;
                                }
                            } else {
                                signature = composite.n(descriptor, 3);
                                mask |= 8;
                            }
                        } else {
                            payload = (String) composite.w(descriptor, 2, ejj.a, payload);
                            mask |= 4;
                        }
                    } else {
                        domain = (ProofDomain) composite.q(descriptor, 1, ProofDomainSerializer.INSTANCE, domain);
                        mask |= 2;
                    }
                } else {
                    timestamp = composite.F(descriptor, 0);
                    mask |= 1;
                }
            } else {
                running = 0;
            }
        }
        composite.b(descriptor);

        return new ProofEntity(mask, timestamp, domain, payload, signature, stateInit);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {

        ProofEntity self = (ProofEntity) value;
        // getClass() throws NullPointerException on a null encoder or value before anything is
        // written.
        encoder.getClass();
        self.getClass();
        lbi descriptor = ProofEntitySerializer.descriptor;

        ir3 composite = encoder.c(descriptor);
        composite.j(descriptor, 0, self.timestamp);
        composite.o(descriptor, 1, ProofDomainSerializer.INSTANCE, self.domain);
        ejj stringSerializer = ejj.a;
        composite.z(descriptor, 2, stringSerializer, self.payload);
        composite.w(descriptor, 3, self.signature);
        // A null stateInit is left out unless composite.f(descriptor) holds.
        if (composite.f(descriptor) || self.stateInit != null) {
            composite.z(descriptor, 4, stringSerializer, self.stateInit);
        }
        composite.b(descriptor);
    }
}
