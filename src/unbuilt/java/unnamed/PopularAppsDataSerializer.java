package unnamed;

import java.util.List;

/**
 * Serializer for PopularAppsResponseData with three elements whose indices 0 to 2 follow the
 * descriptor order.
 */
public final class PopularAppsDataSerializer implements zk7 {
    public static final PopularAppsDataSerializer INSTANCE;
    private static final lbi descriptor;

    @Override
    public final lb9[] childSerializers() {
        dn9[] serializers = PopularAppsResponseData.serializers;
        return new lb9[]{s32.a, (lb9) serializers[1].getValue(), (lb9) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] serializers = PopularAppsResponseData.serializers;
        boolean z = true;
        // Bitmask of decoded elements: 1 is moreEnabled, 2 is categories and 4 is apps, so all
        // three give 7. The mask goes to the constructor, and this method itself rejects no
        // missing element.
        int i2 = 0;
        List list = null;
        List list2 = null;
        boolean z2 = false;
        while (z) {
            int j = compositeDecoder.j(serialDescriptor);
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                // moreEnabled stays false unless element 0 is decoded.
                z2 = compositeDecoder.A(serialDescriptor, 0);
                i2 |= 1;
            } else if (j == 1) {
                list = (List) compositeDecoder.q(serialDescriptor, 1, (ac5) serializers[1].getValue(), list);
                i2 |= 2;
            } else if (j == 2) {
                list2 = (List) compositeDecoder.q(serialDescriptor, 2, (ac5) serializers[2].getValue(), list2);
                i2 |= 4;
            } else {
                // An unknown index aborts with null instead of a partial object.
                SerializationErrors.unknownField(j);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new PopularAppsResponseData(i2, z2, list, list2);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        PopularAppsResponseData popularAppsResponseData = (PopularAppsResponseData) obj;
        encoder.getClass();
        popularAppsResponseData.getClass();
        lbi serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        dn9[] serializers = PopularAppsResponseData.serializers;
        // All three elements are written unconditionally, with no null or default check.
        elementEncoder.n(serialDescriptor, 0, popularAppsResponseData.moreEnabled);
        elementEncoder.o(serialDescriptor, 1, (lb9) serializers[1].getValue(), popularAppsResponseData.categories);
        elementEncoder.o(serialDescriptor, 2, (lb9) serializers[2].getValue(), popularAppsResponseData.apps);
        elementEncoder.b(serialDescriptor);
    }

    static {
        PopularAppsDataSerializer popularAppsDataSerializer = new PopularAppsDataSerializer();
        INSTANCE = popularAppsDataSerializer;
        zqf serialDescriptorImpl = new zqf("io.tonendpointapi.models.GetPopularApps200ResponseData", popularAppsDataSerializer, 3);
        // All three are registered with false, in the same order as indices 0 to 2.
        serialDescriptorImpl.k("moreEnabled", false);
        serialDescriptorImpl.k("categories", false);
        serialDescriptorImpl.k("apps", false);
        descriptor = serialDescriptorImpl;
    }
}
