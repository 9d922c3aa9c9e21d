package unnamed;

import java.util.List;

public final class GetBanners200ResponseSerializer implements zk7 {
    public static final GetBanners200ResponseSerializer INSTANCE = new GetBanners200ResponseSerializer();
    private static final lbi descriptor;

    static {
        // One non-optional element, "banners", at index 0.
        zqf serialDescriptor = new zqf("io.tonendpointapi.models.GetBanners200Response", INSTANCE, 1);
        serialDescriptor.k("banners", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[]{(lb9) GetBannersResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] lazyArr = GetBannersResponse.childSerializers;
        boolean running = true;
        int mask = 0;
        List banners = null;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is passed to arg.d; if that returns, deserialize
                    // returns null.
                    arg.d(index);
                    return null;
                }
                banners = (List) compositeDecoder.q(serialDescriptor, 0, (ac5) lazyArr[0].getValue(), banners);
                // The mask stays 0 when the input has no banners element, and becomes 1 once it is
                // read.
                mask = 1;
            } else {
                running = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new GetBannersResponse(mask, banners);
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        GetBannersResponse response = (GetBannersResponse) value;
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        // banners is written on every call, under index 0.
        compositeEncoder.o(serialDescriptor, 0, (lb9) GetBannersResponse.childSerializers[0].getValue(), response.banners);
        compositeEncoder.b(serialDescriptor);
    }
}
