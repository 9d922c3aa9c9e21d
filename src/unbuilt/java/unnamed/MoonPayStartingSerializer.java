package unnamed;

public final class MoonPayStartingSerializer implements zk7
{
    public static final MoonPayStartingSerializer INSTANCE = new MoonPayStartingSerializer();
    private static final lbi descriptor;

    static {
        zqf descriptorBuilder = new zqf("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Starting", INSTANCE, 1);
        descriptorBuilder.k("widgetOpenedAt", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final lb9[] childSerializers() {
        return new lb9[] { oco.h(qka.a) };
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        final lbi descriptor = MoonPayStartingSerializer.descriptor;
        final gr3 c = decoder.c(descriptor);
        int n = 0;
        Long widgetOpenedAt = null;
        boolean b = true;
        while (b) {
            final int j = c.j(descriptor);
            if (j == -1) {
                b = false;
            }
            else {
                if (j != 0) {
                    arg.d(j);
                    return null;
                }
                widgetOpenedAt = (Long)c.w(descriptor, 0, qka.a, widgetOpenedAt);
                n = 1;
            }
        }
        c.b(descriptor);
        return new Starting(n, widgetOpenedAt);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object o) {
        final Starting starting = (Starting)o;
        encoder.getClass();
        starting.getClass();
        final Long widgetOpenedAt = starting.widgetOpenedAt;
        final lbi descriptor = MoonPayStartingSerializer.descriptor;
        final ir3 c = encoder.c(descriptor);
        if (c.f(descriptor) || widgetOpenedAt != null) {
            c.z(descriptor, 0, qka.a, widgetOpenedAt);
        }
        c.b(descriptor);
    }
}
