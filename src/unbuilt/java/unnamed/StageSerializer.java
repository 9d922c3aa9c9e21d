package unnamed;

/**
 * Serializer for StatusStep with four nullable string fields. Each field is written only when it
 * is non-null, or when the encoder asks for defaults.
 */
public final class StageSerializer implements zk7 {
    public static final StageSerializer instance;
    private static final lbi descriptor;

    static {
        StageSerializer serializer = new StageSerializer();
        instance = serializer;
        zqf builder = new zqf("com.peldevex.deposit.multicoin.moonpay.api.MoonPayTransactionDetails.Stage", serializer, 4);
        // The declaration order fixes element indexes 0 to 3, which deserialize and serialize both
        // rely on. Reordering these calls breaks both.
        builder.k("kind", true);
        builder.k("name", true);
        builder.k("status", true);
        builder.k("failureReason", true);
        descriptor = builder;
    }

    @Override
    public final lb9[] childSerializers() {
        ejj stringSerializer = ejj.a;
        return new lb9[]{oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi descriptor = StageSerializer.descriptor;
        gr3 compositeDecoder = decoder.c(descriptor);
        // `seen` gets bit 1, 2, 4 or 8 for each field read. For example, reading only name and
        // status gives 6, which StatusStep receives.
        int reading = 1;
        int seen = 0;
        String kind = null;
        String name = null;
        String status = null;
        String failureReason = null;
        while (reading != 0) {
            // An index of -1 ends the loop. Any index outside 0 to 3 reports through
            // DecodingErrors.unknownIndex and returns null.
            int index = compositeDecoder.j(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                failureReason = (String) compositeDecoder.w(descriptor, 3, ejj.a, failureReason);
                                seen |= 8;
                            } else {
                                DecodingErrors.unknownIndex(index);
                                return null;
                            }
                        } else {
                            status = (String) compositeDecoder.w(descriptor, 2, ejj.a, status);
                            seen |= 4;
                        }
                    } else {
                        name = (String) compositeDecoder.w(descriptor, 1, ejj.a, name);
                        seen |= 2;
                    }
                } else {
                    kind = (String) compositeDecoder.w(descriptor, 0, ejj.a, kind);
                    seen |= 1;
                }
            } else {
                reading = 0;
            }
        }
        // The structure is closed only on the success path. The unknown-index path returns before
        // reaching this call.
        compositeDecoder.b(descriptor);
        return new StatusStep(seen, kind, name, status, failureReason);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        StatusStep statusStep = (StatusStep) value;
        encoder.getClass();
        statusStep.getClass();
        String failureReason = statusStep.failureReason;
        String status = statusStep.status;
        String name = statusStep.name;
        String kind = statusStep.kind;
        lbi serialDescriptor = StageSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // This is asked separately before each field. A null field is skipped unless defaults are
        // requested.
        boolean shouldEncode = elementEncoder.shouldEncodeElementDefault(serialDescriptor);
        if (shouldEncode || kind != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ejj.a, kind);
        }
        boolean shouldEncode2 = elementEncoder.shouldEncodeElementDefault(serialDescriptor);
        if (shouldEncode2 || name != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ejj.a, name);
        }
        boolean shouldEncode3 = elementEncoder.shouldEncodeElementDefault(serialDescriptor);
        if (shouldEncode3 || status != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ejj.a, status);
        }
        boolean shouldEncode4 = elementEncoder.shouldEncodeElementDefault(serialDescriptor);
        if (shouldEncode4 || failureReason != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ejj.a, failureReason);
        }
        elementEncoder.endStructure(serialDescriptor);
    }
}
