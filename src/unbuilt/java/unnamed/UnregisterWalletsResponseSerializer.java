package unnamed;

import java.util.List;

/**
 * Serializer for UnregisterWalletsResponse with one required field, detached, at index 0.
 */
public final class UnregisterWalletsResponseSerializer
        implements zk7 {
    public static final UnregisterWalletsResponseSerializer INSTANCE = new UnregisterWalletsResponseSerializer();
    private static final lbi descriptor;

    static {
        zqf serialDescriptorImpl = new zqf("io.walletapi.models.UnregisterWallets200Response", INSTANCE, 1);
        serialDescriptorImpl.k("detached", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public lb9[] childSerializers() {
        return new lb9[]{(lb9) UnregisterWalletsResponse.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(iw4 decoder) {
        int index;
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] serializerArray = UnregisterWalletsResponse.childSerializers;
        List list = null;
        int seenMask = 0;
        int reading = 1;
        // Reads until -1. Any index other than 0 aborts, and a repeated key receives the prior
        // list.
        while (reading != 0) {
            index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                reading = 0;
                continue;
            }
            if (index != 0) {
                UnknownFields.throwUnknownField(index);
                return null;
            }
            list = (List) compositeDecoder.q(serialDescriptor, 0, (ac5) serializerArray[0].getValue(), list);
            seenMask |= 1;
        }
        compositeDecoder.b(serialDescriptor);
        // seenMask is 1 only when detached was read, and 0 for an empty object. It is passed on
        // unchanged.
        return new UnregisterWalletsResponse(seenMask, list);
    }

    @Override
    public lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ry5 encoder, Object object) {
        UnregisterWalletsResponse unregisterWalletsResponse = (UnregisterWalletsResponse) object;
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        // detached is always written; there is no skip for null as with optional fields.
        compositeEncoder.o(serialDescriptor, 0, (lb9) UnregisterWalletsResponse.childSerializers[0].getValue(), unregisterWalletsResponse.detached);
        compositeEncoder.b(serialDescriptor);
    }
}
