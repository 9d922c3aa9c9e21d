package unnamed;

public final class TronContractSerializer implements zk7 {
    public static final TronContractSerializer instance;
    private static final lbi descriptor;

    static {
        TronContractSerializer obj = new TronContractSerializer();
        instance = obj;
        zqf helper =
            new zqf("com.peldevex.chainkit.chain.tron.data.TronContract", obj, 1);
        // Registered with true, unlike the OwnerResponse fields; serialize below may omit it.
        helper.k("consume_user_resource_percent", true);
        descriptor = helper;
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[]{oco.h(qka.a)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi desc = descriptor;
        gr3 dec = decoder.c(desc);
        int mask = 0;
        // Stays null and mask stays 0 when the input has no such field.
        Long percent = null;
        boolean active = true;
        while (active) {
            int idx = dec.j(desc);
            if (idx == -1) {
                active = false;
                continue;
            }
            if (idx == 0) {
                // The previous value is passed back in, so a repeated field is handed the earlier
                // decode.
                percent = (Long)dec.w(desc, 0, qka.a, percent);
                mask |= 1;
                continue;
            }
            arg.d(idx);
            return null;
        }
        dec.b(desc);
        return new TronContract(mask, percent);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        TronContract value = (TronContract) obj;
        encoder.getClass();
        value.getClass();
        Long percent = value.consumeUserResourcePercent;
        lbi desc = descriptor;
        ir3 enc = encoder.c(desc);
        // A null percent is written only when enc.f returns true; otherwise the field is left out.
        if (enc.f(desc) || percent != null) {
            enc.z(desc, 0, qka.a, percent);
        }
        enc.b(desc);
    }
}
