package unnamed;

import java.util.List;

public final class GarvoRaEmulateRequestSerializer implements zk7
{
    public static final GarvoRaEmulateRequestSerializer INSTANCE = new GarvoRaEmulateRequestSerializer();
    private static final lbi descriptor;

    static {
        zqf descriptorBuilder = new zqf("com.peldevex.chainkit.chain.ton.data.GarvoRaEmulateRequest", INSTANCE, 2);
        descriptorBuilder.k("", false);
        descriptorBuilder.k("params", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final lb9[] childSerializers() {
        final dn9[] childSerializers = GarvoRaEmulateRequest.childSerializers;
        return new lb9[] { ejj.a, (lb9)childSerializers[1].getValue() };
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        final lbi descriptor = GarvoRaEmulateRequestSerializer.descriptor;
        final gr3 c = decoder.c(descriptor);
        final dn9[] childSerializers = GarvoRaEmulateRequest.childSerializers;
        int n = 0;
        String boc = null;
        List list = null;
        boolean b = true;
        while (b) {
            final int j = c.j(descriptor);
            if (j == -1) {
                b = false;
            }
            else if (j != 0) {
                if (j != 1) {
                    arg.d(j);
                    return null;
                }
                list = (List)c.q(descriptor, 1, (ac5)childSerializers[1].getValue(), list);
                n |= 0x2;
            }
            else {
                boc = c.n(descriptor, 0);
                n |= 0x1;
            }
        }
        c.b(descriptor);
        return new GarvoRaEmulateRequest(boc, list, n);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object o) {
        final GarvoRaEmulateRequest garvoRaEmulateRequest = (GarvoRaEmulateRequest)o;
        encoder.getClass();
        garvoRaEmulateRequest.getClass();
        final lbi descriptor = GarvoRaEmulateRequestSerializer.descriptor;
        final ir3 c = encoder.c(descriptor);
        final dn9[] childSerializers = GarvoRaEmulateRequest.childSerializers;
        c.w(descriptor, 0, garvoRaEmulateRequest.boc);
        c.o(descriptor, 1, (lb9)childSerializers[1].getValue(), garvoRaEmulateRequest.params);
        c.b(descriptor);
    }
}
