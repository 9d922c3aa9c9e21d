package unnamed;

import java.util.List;

public final class OnrampAssetDetailSerializer implements zk7 {
    public static final OnrampAssetDetailSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        OnrampAssetDetailSerializer onrampAssetDetailSerializer = new OnrampAssetDetailSerializer();
        INSTANCE = onrampAssetDetailSerializer;
        // Eleven elements. Their index order must match childSerializers, the deserialize switch
        // and the serialize calls.
        zqf descriptorBuilder = new zqf("io.exchangeapi.models.OnrampAssetDetail", onrampAssetDetailSerializer, 11);
        // The flag is false for the six required elements and true for the five optional ones,
        // indices 6 to 10.
        descriptorBuilder.k("asset_id", false);
        descriptorBuilder.k("symbol", false);
        descriptorBuilder.k("decimals", false);
        descriptorBuilder.k("stablecoin", false);
        descriptorBuilder.k("extra_id_required", false);
        descriptorBuilder.k("payment_methods", false);
        descriptorBuilder.k("name", true);
        descriptorBuilder.k("network_name", true);
        descriptorBuilder.k("network_image", true);
        descriptorBuilder.k("image", true);
        descriptorBuilder.k("extra_id_name", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final lb9[] childSerializers() {
        // Only element 5 takes its serializer from OnrampAssetDetail's table; the rest are built
        // here.
        dn9[] kSerializerArr = OnrampAssetDetail.childSerializers;
        Object[] serializers = new lb9[11];
        ejj stringSerializer = ejj.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = bp8.a;
        s32 booleanSerializer = s32.a;
        serializers[3] = booleanSerializer;
        serializers[4] = booleanSerializer;
        serializers[5] = kSerializerArr[5].getValue();
        // Indices 6 to 10 apply oco.h to the string serializer, matching the String fields that
        // may stay null.
        serializers[6] = oco.h(stringSerializer);
        serializers[7] = oco.h(stringSerializer);
        serializers[8] = oco.h(stringSerializer);
        serializers[9] = oco.h(stringSerializer);
        serializers[10] = oco.h(stringSerializer);
        return (lb9[]) serializers;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi descriptor2 = descriptor;
        gr3 composite = decoder.c(descriptor2);
        dn9[] kSerializerArr = OnrampAssetDetail.childSerializers;
        String extraIdName = null;
        String image = null;
        String networkImage = null;
        // Stays 1 until the decoder reports -1.
        int reading = 1;
        String networkName = null;
        // One bit per decoded index. Example: reading indices 0, 2 and 6 gives 1 + 4 + 64 = 69.
        int seen = 0;
        String assetId = null;
        String symbol = null;
        int decimals = 0;
        boolean stablecoin = false;
        boolean extraIdRequired = false;
        List paymentMethods = null;
        String name = null;
        while (reading != 0) {
            int index = composite.j(descriptor2);
            switch (index) {
                // -1 ends the elements. continue re-tests the loop condition, which now fails.
                case -1:
                    reading = 0;
                    continue;

                case 0:
                    // A repeated index overwrites the earlier value, and its bit is already set.
                    assetId = composite.n(descriptor2, 0);
                    seen |= 1;
                    break;

                case 1:
                    symbol = composite.n(descriptor2, 1);
                    seen |= 2;
                    break;

                case 2:
                    decimals = composite.u(descriptor2, 2);
                    seen |= 4;
                    break;

                case 3:
                    stablecoin = composite.A(descriptor2, 3);
                    seen |= 8;
                    break;

                case 4:
                    extraIdRequired = composite.A(descriptor2, 4);
                    seen |= 16;
                    break;

                case 5:
                    paymentMethods = (List) composite.q(descriptor2, 5, (ac5) kSerializerArr[5].getValue(), paymentMethods);
                    seen |= 32;
                    break;

                case 6:
                    name = (String) composite.w(descriptor2, 6, ejj.a, name);
                    seen |= 64;
                    break;

                case 7:
                    networkName = (String) composite.w(descriptor2, 7, ejj.a, networkName);
                    seen |= 128;
                    break;

                case 8:
                    networkImage = (String) composite.w(descriptor2, 8, ejj.a, networkImage);
                    seen |= 256;
                    break;

                case 9:
                    image = (String) composite.w(descriptor2, 9, ejj.a, image);
                    seen |= 512;
                    break;

                case 10:
                    extraIdName = (String) composite.w(descriptor2, 10, ejj.a, extraIdName);
                    seen |= 1024;
                    break;

                // Any index outside 0 to 10 goes to arg.d. If that call returns, null is returned.
                default:
                    arg.d(index);
                    return null;
            }
        }
        // Ends the composite read before the object is built.
        composite.b(descriptor2);
        // seen travels with the values. Optional fields that never arrived are still null here.
        return new OnrampAssetDetail(seen, assetId, symbol, decimals, stablecoin, extraIdRequired, paymentMethods, name, networkName, networkImage, image, extraIdName);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        OnrampAssetDetail onrampAssetDetail = (OnrampAssetDetail) value;
        // getClass throws on null, so a null encoder or value fails before anything is written.
        encoder.getClass();
        onrampAssetDetail.getClass();
        lbi descriptor2 = descriptor;
        ir3 encoderC = encoder.c(descriptor2);
        dn9[] kSerializerArr = OnrampAssetDetail.childSerializers;
        String assetId = onrampAssetDetail.assetId;
        String extraIdName = onrampAssetDetail.extraIdName;
        String image = onrampAssetDetail.image;
        String networkImage = onrampAssetDetail.networkImage;
        String networkName = onrampAssetDetail.networkName;
        String name = onrampAssetDetail.name;
        // Required elements 0 to 5 are always written, in index order.
        encoderC.w(descriptor2, 0, assetId);
        encoderC.w(descriptor2, 1, onrampAssetDetail.symbol);
        encoderC.v(2, onrampAssetDetail.decimals, descriptor2);
        encoderC.n(descriptor2, 3, onrampAssetDetail.stablecoin);
        encoderC.n(descriptor2, 4, onrampAssetDetail.extraIdRequired);
        encoderC.o(descriptor2, 5, (lb9) kSerializerArr[5].getValue(), onrampAssetDetail.paymentMethods);
        // Optional fields are written when set or when defaults must be encoded
        if (encoderC.f(descriptor2) || name != null) {
            encoderC.z(descriptor2, 6, ejj.a, name);
        }
        if (encoderC.f(descriptor2) || networkName != null) {
            encoderC.z(descriptor2, 7, ejj.a, networkName);
        }
        if (encoderC.f(descriptor2) || networkImage != null) {
            encoderC.z(descriptor2, 8, ejj.a, networkImage);
        }
        if (encoderC.f(descriptor2) || image != null) {
            encoderC.z(descriptor2, 9, ejj.a, image);
        }
        if (encoderC.f(descriptor2) || extraIdName != null) {
            encoderC.z(descriptor2, 10, ejj.a, extraIdName);
        }
        encoderC.b(descriptor2);
    }
}
