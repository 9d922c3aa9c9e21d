package unnamed;

import java.util.Map;

public final class WarningSerializer implements zk7 {
    public static final WarningSerializer INSTANCE = new WarningSerializer();
    private static final lbi descriptor;

    static {
        // Three elements in index order: code, message, details. Only code is marked required, and
        // the other two are optional.
        zqf generatedDescriptor = new zqf("io.tradingapi.models.Warning", INSTANCE, 3);
        generatedDescriptor.k("code", false);
        generatedDescriptor.k("message", true);
        generatedDescriptor.k("details", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] serializers = Warning.SERIALIZERS;
        lb9 messageSerializer = oco.h(ejj.a);
        // details uses the lazily built serializer at slot 2 of Warning.SERIALIZERS. Both optional
        // serializers are wrapped by oco.h.
        lb9 detailsSerializer = oco.h((lb9) serializers[2].getValue());
        return new lb9[]{WarningCodeSerializer.INSTANCE, messageSerializer, detailsSerializer};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = WarningSerializer.descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] serializers = Warning.SERIALIZERS;
        boolean reading = true;
        // One bit per element seen: 1 for code, 2 for message, 4 for details. Warning's
        // constructor receives this mask.
        int seenMask = 0;
        WarningCode code = null;
        String message = null;
        Map details = null;
        while (reading) {
            int index = compositeDecoder.j(serialDescriptor);
            // An index of -1 means no elements remain.
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                code = (WarningCode) compositeDecoder.q(serialDescriptor, 0, WarningCodeSerializer.INSTANCE, code);
                seenMask |= 1;
            }
            else if (index == 1) {
                message = (String) compositeDecoder.w(serialDescriptor, 1, ejj.a, message);
                seenMask |= 2;
            }
            else if (index == 2) {
                // The previous value is passed back in, so a repeated key hands the earlier map to
                // the decoder.
                details = (Map) compositeDecoder.w(serialDescriptor, 2, (ac5) serializers[2].getValue(), details);
                seenMask |= 4;
            }
            else {
                // An unrecognised index goes to arg.d, and null is returned only if that call does
                // not throw.
                arg.d(index);
                return null;
            }
        }
        // Ends the structure before the Warning is built.
        compositeDecoder.b(serialDescriptor);
        return new Warning(seenMask, code, message, details);
    }

    @Override
    public final lbi getDescriptor() {
        return WarningSerializer.descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object object) {
        Warning warning = (Warning) object;
        lbi serialDescriptor = WarningSerializer.descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        dn9[] serializers = Warning.SERIALIZERS;
        WarningCodeSerializer codeSerializer = WarningCodeSerializer.INSTANCE;
        WarningCode code = warning.code;
        Map details = warning.details;
        String message = warning.message;
        // code is written unconditionally, even when it is null.
        compositeEncoder.o(serialDescriptor, 0, codeSerializer, code);
        // optional elements are written only when set or when defaults are encoded
        if (compositeEncoder.f(serialDescriptor) || message != null) {
            compositeEncoder.z(serialDescriptor, 1, ejj.a, message);
        }
        if (compositeEncoder.f(serialDescriptor) || details != null) {
            compositeEncoder.z(serialDescriptor, 2, (lb9) serializers[2].getValue(), details);
        }
        compositeEncoder.b(serialDescriptor);
    }
}
