package unnamed;

public final class IssueRoTokenRequestSerializer implements zk7 {
    public static final IssueRoTokenRequestSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        IssueRoTokenRequestSerializer s = new IssueRoTokenRequestSerializer();
        INSTANCE = s;
        // One element, lighter_auth, registered with false, so it is not optional; reading it sets
        // bit 0 of the mask handed to the constructor.
        zqf d = new zqf("io.perpsapi.models.IssueRoTokenRequest", s, 1);
        d.k("lighter_auth", false);
        descriptor = d;
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[] { ejj.a };
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi desc = descriptor;
        gr3 composite = decoder.c(desc);
        boolean reading = true;
        String lighterAuth = null;

        int seen;
        int mask;
        // Index -1 ends the loop and ORs in 0; a repeated lighter_auth key overwrites the string
        // and sets bit 0 again.
        for (mask = 0; reading; mask |= seen) {
            int index = composite.j(desc);
            if (index != -1) {
                // The descriptor has only index 0, so any other index is reported as unknown and
                // nothing is built.
                if (index != 0) {
                    UnknownFieldErrors.raise(index);
                    return null;
                }

                lighterAuth = composite.n(desc, 0);
                seen = 1;
            } else {
                reading = false;
                seen = 0;
            }
        }

        composite.b(desc);
        return new IssueRoTokenRequest(mask, lighterAuth);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        IssueRoTokenRequest request = (IssueRoTokenRequest) value;
        lbi desc = descriptor;
        ir3 composite = encoder.c(desc);
        composite.w(desc, 0, request.lighterAuth);
        composite.b(desc);
    }
}
