package unnamed;

public final class SolanaSignatureStatusSerializer implements zk7 {
    public static final SolanaSignatureStatusSerializer INSTANCE = new SolanaSignatureStatusSerializer();
    private static final lbi descriptor;

    static {
        // All three fields are registered with true as the second argument to k, so each may be
        // absent from input.
        zqf serialDescriptor = new zqf("com.peldevex.chainkit.chain.solana.data.SolanaSignatureStatus", INSTANCE, 3);
        serialDescriptor.k("slot", true);
        serialDescriptor.k("err", true);
        serialDescriptor.k("confirmationStatus", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        lb9 errSerializer = oco.h(yz8.a);
        lb9 statusSerializer = oco.h(ejj.a);
        // slot uses qka.a directly, while err and confirmationStatus go through oco.h.
        return new lb9[]{qka.a, errSerializer, statusSerializer};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi desc = descriptor;
        gr3 input = decoder.c(desc);
        // Bits 1, 2 and 4 mark slot, err and confirmationStatus as read. For example, input with
        // slot and err only gives 3, and confirmationStatus stays null.
        int bits = 0;
        long slot = 0;
        tz8 err = null;
        String confirmationStatus = null;
        boolean reading = true;
        while(reading) {
            int index = input.j(desc);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // Unlike w, F is not given the previously read value. A repeated slot simply
                // overwrites it.
                slot = input.F(desc, 0);
                bits |= 1;
            }
            else if(index == 1) {
                err = (tz8) input.w(desc, 1, yz8.a, err);
                bits |= 2;
            }
            else if(index == 2) {
                confirmationStatus = (String) input.w(desc, 2, ejj.a, confirmationStatus);
                bits |= 4;
            }
            else {
                // An index outside 0 to 2 makes deserialize return null.
                arg.d(index);
                return null;
            }
        }

        input.b(desc);
        return new SolanaSignatureStatus(bits, slot, err, confirmationStatus);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        SolanaSignatureStatus payload = (SolanaSignatureStatus)value;
        String confirmationStatus = payload.confirmationStatus;
        tz8 err = payload.err;
        long slot = payload.slot;
        lbi desc = descriptor;
        ir3 output = encoder.c(desc);
        // A slot of 0 is left out unless output.f(desc) is true. Reading such output back leaves
        // slot at 0 with bit 1 clear.
        if(output.f(desc) || slot != 0) {
            output.j(desc, 0, slot);
        }

        if(output.f(desc) || err != null) {
            output.z(desc, 1, yz8.a, err);
        }

        if(output.f(desc) || confirmationStatus != null) {
            output.z(desc, 2, ejj.a, confirmationStatus);
        }

        output.b(desc);
    }
}
