package unnamed;

public final class OwnerResponseSerializer implements zk7 {
    public static final OwnerResponseSerializer instance;
    private static final lbi descriptor;

    static {
        // Field order fixes the indices 0 to 3 used by deserialize and serialize.
        OwnerResponseSerializer obj = new OwnerResponseSerializer();
        instance = obj;
        zqf helper =
            new zqf("com.peldevex.wallet.data.ledger.solana.SolanaTrustedNames.OwnerResponse", obj, 4);
        helper.k("tokenAccount", false);
        helper.k("owner", false);
        helper.k("contract", false);
        helper.k("signedDescriptor", false);
        descriptor = helper;
    }

    @Override
    public final lb9[] childSerializers() {
        ejj s = ejj.a;
        return new lb9[]{s, s, s, s};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi desc = descriptor;
        gr3 dec = decoder.c(desc);
        // One bit per field read: tokenAccount 1, owner 2, contract 4, signedDescriptor 8. All
        // four present gives 15, and FourStrings receives the mask as is.
        int mask = 0;
        String tokenAccount = null, owner = null, contract = null, signedDescriptor = null;
        boolean active = true;
        while (active) {
            int idx = dec.j(desc);
            // Index -1 ends the field loop.
            if (idx == -1) {
                active = false;
                continue;
            }
            if (idx != 0) {
                if (idx != 1) {
                    if (idx != 2) {
                        if (idx == 3) {
                            signedDescriptor = dec.n(desc, 3);
                            mask |= 8;
                            continue;
                        }
                        // Any index outside 0 to 3 goes to arg.d, and this returns null with no
                        // object built.
                        arg.d(idx);
                        return null;
                    }
                    contract = dec.n(desc, 2);
                    mask |= 4;
                    continue;
                }
                owner = dec.n(desc, 1);
                mask |= 2;
                continue;
            }
            tokenAccount = dec.n(desc, 0);
            mask |= 1;
        }
        // Called only after the loop ends normally.
        dec.b(desc);
        return new FourStrings(mask, tokenAccount, owner, contract, signedDescriptor);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        FourStrings value = (FourStrings) obj;
        // getClass throws NullPointerException on a null encoder or value.
        encoder.getClass();
        value.getClass();
        lbi desc = descriptor;
        ir3 enc = encoder.c(desc);
        // All four fields are always written, in descriptor order.
        enc.w(desc, 0, value.first);
        enc.w(desc, 1, value.second);
        enc.w(desc, 2, value.third);
        enc.w(desc, 3, value.fourth);
        enc.b(desc);
    }
}
