package unnamed;

import java.util.List;

public final class ExchangeLayoutCashMethodSerializer implements zk7 {
    public static final ExchangeLayoutCashMethodSerializer INSTANCE = new ExchangeLayoutCashMethodSerializer();
    private static final lbi descriptor;

    static {
        // Four elements, all non-optional, at indices 0–3: type, name, image, providers. These
        // indices must stay in the same order in childSerializers, deserialize and serialize.
        zqf serialDescriptor = new zqf("io.exchangeapi.models.ExchangeLayoutCashMethod", INSTANCE, 4);
        serialDescriptor.k("type", false);
        serialDescriptor.k("name", false);
        serialDescriptor.k("image", false);
        serialDescriptor.k("providers", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] lazyArr = ExchangeCashMethod.childSerializers;
        Object[] serializers = new lb9[4];
        // Elements 0 and 3 reuse the lazily resolved serializers from ExchangeCashMethod; 1 and 2
        // share the string serializer.
        serializers[0] = lazyArr[0].getValue();
        ejj stringSerializer = ejj.a;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = lazyArr[3].getValue();
        return (lb9[]) serializers;
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 compositeDecoder = decoder.c(serialDescriptor);
        dn9[] lazyArr = ExchangeCashMethod.childSerializers;
        ConnectionType4 type = null;
        boolean running = true;
        // Each bit records one element that was read: bit 0 type, 1 name, 2 image, 3 providers.
        // All four present gives 15, and the mask goes to the constructor.
        int mask = 0;
        String name = null;
        String image = null;
        List providers = null;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0–3 is passed to arg.d; if that returns,
                            // deserialize returns null.
                            if (index != 3) {
                                arg.d(index);
                                return null;
                            }
                            providers = (List) compositeDecoder.q(serialDescriptor, 3, (ac5) lazyArr[3].getValue(), providers);
                            mask |= 8;
                        } else {
                            image = compositeDecoder.n(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        name = compositeDecoder.n(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    type = (ConnectionType4) compositeDecoder.q(serialDescriptor, 0, (ac5) lazyArr[0].getValue(), type);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new ExchangeCashMethod(mask, type, name, image, providers);
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        ExchangeCashMethod method = (ExchangeCashMethod) value;
        lbi serialDescriptor = descriptor;
        ir3 compositeEncoder = encoder.c(serialDescriptor);
        dn9[] lazyArr = ExchangeCashMethod.childSerializers;
        // All four elements are written in index order on every call.
        compositeEncoder.o(serialDescriptor, 0, (lb9) lazyArr[0].getValue(), method.type);
        compositeEncoder.w(serialDescriptor, 1, method.name);
        compositeEncoder.w(serialDescriptor, 2, method.image);
        compositeEncoder.o(serialDescriptor, 3, (lb9) lazyArr[3].getValue(), method.providers);
        compositeEncoder.b(serialDescriptor);
    }
}
