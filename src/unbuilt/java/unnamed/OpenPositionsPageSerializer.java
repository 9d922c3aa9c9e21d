package unnamed;

import java.util.List;

/**
 * Serializer for OpenPositionsPage with a single field, positions, at index 0.
 */
public final class OpenPositionsPageSerializer
        implements zk7 {
    public static final OpenPositionsPageSerializer INSTANCE = new OpenPositionsPageSerializer();
    private static final lbi descriptor;

    static {
        zqf serialDescriptorImpl = new zqf("io.perpsapi.models.OpenPositionsPage", INSTANCE, 1);
        serialDescriptorImpl.k("positions", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public lb9[] childSerializers() {
        return new lb9[]{oco.h((lb9) OpenPositionsPage.childSerializers[0].getValue())};
    }

    @Override
    public Object deserialize(iw4 decoder) {
        int index;
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] serializerArray = OpenPositionsPage.childSerializers;
        List list = null;
        // Bit 0 is set only if positions appeared in the input. It goes to the constructor
        // unchanged.
        int seenMask = 0;
        int reading = 1;
        while (reading != 0) {
            index = compositeDecoder.j(serialDescriptor);
            // -1 ends the object; an empty object yields a mask of 0 and a null list.
            if (index == -1) {
                reading = 0;
                continue;
            }
            // Any index other than 0 aborts decoding.
            if (index != 0) {
                UnknownFields.throwUnknownField(index);
                return null;
            }
            // The previous list is passed in, so a repeated key is handed the prior value.
            list = (List) compositeDecoder.w(serialDescriptor, 0, (ac5) serializerArray[0].getValue(), list);
            seenMask |= 1;
        }
        compositeDecoder.b(serialDescriptor);
        return new OpenPositionsPage(seenMask, list);
    }

    @Override
    public lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ry5 encoder, Object object) {
        OpenPositionsPage openPositionsPage = (OpenPositionsPage) object;
        List list = openPositionsPage.positions;
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        dn9[] serializerArray = OpenPositionsPage.childSerializers;
        // A null list is left out unless compositeEncoder.f returns true.
        if (compositeEncoder.f(serialDescriptor) || list != null) {
            compositeEncoder.z(serialDescriptor, 0, (lb9) serializerArray[0].getValue(), list);
        }
        compositeEncoder.b(serialDescriptor);
    }
}
