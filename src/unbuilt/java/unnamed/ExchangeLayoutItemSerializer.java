package unnamed;

import java.util.List;

public final class ExchangeLayoutItemSerializer implements zk7 {
    public static final ExchangeLayoutItemSerializer INSTANCE = new ExchangeLayoutItemSerializer();
    private static final lbi descriptor;

    static {
        zqf serialDescriptorImpl = new zqf("io.exchangeapi.models.ExchangeLayoutItem", INSTANCE, 6);
        serialDescriptorImpl.k("type", false);
        serialDescriptorImpl.k("title", false);
        serialDescriptorImpl.k("description", false);
        serialDescriptorImpl.k("image", false);
        serialDescriptorImpl.k("preferred_currency", true);
        serialDescriptorImpl.k("assets", true);
        descriptor = serialDescriptorImpl;
    }

    public ExchangeLayoutItemSerializer() {
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] lazySerializers = ExchangeLayoutItem.childSerializers;
        return new lb9[]{(lb9) lazySerializers[0].getValue(), ejj.a, ejj.a, ejj.a, oco.h(ejj.a), oco.h((lb9) lazySerializers[5].getValue())};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 c = decoder.c(serialDescriptor);
        dn9[] lazySerializers = ExchangeLayoutItem.childSerializers;
        boolean z = true;
        int i = 0;
        CurrencyType2 currencyType2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        while (z) {
            // A value of -1 ends the object. Any unknown index aborts through
            // SerializationHelper.d and yields null.
            int j = c.j(serialDescriptor);
            switch (j) {
                case -1:
                    z = false;
                    break;
                case 0:
                    currencyType2 = (CurrencyType2) c.q(serialDescriptor, 0, (ac5) lazySerializers[0].getValue(), currencyType2);
                    // Bit n of i records that index n was read. For example, type, title and
                    // assets give 1|2|32 = 35.
                    i |= 1;
                    break;
                case 1:
                    str = c.n(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = c.n(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str3 = c.n(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str4 = (String) c.w(serialDescriptor, 4, ejj.a, str4);
                    i |= 16;
                    break;
                case 5:
                    list = (List) c.w(serialDescriptor, 5, (ac5) lazySerializers[5].getValue(), list);
                    i |= 32;
                    break;
                default:
                    SerializationHelper.d(j);
                    return null;
            }
        }
        c.b(serialDescriptor);
        // The seen-mask goes to the constructor together with the values, so absent optional
        // fields can be told apart from explicit ones.
        return new ExchangeLayoutItem(i, currencyType2, str, str2, str3, str4, list);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        ExchangeLayoutItem exchangeLayoutItem = (ExchangeLayoutItem) obj;
        encoder.getClass();
        exchangeLayoutItem.getClass();
        lbi serialDescriptor = descriptor;
        ir3 ir = encoder.c(serialDescriptor);
        dn9[] lazySerializers = ExchangeLayoutItem.childSerializers;
        ir.o(serialDescriptor, 0, (lb9) lazySerializers[0].getValue(), exchangeLayoutItem.type);
        ir.w(serialDescriptor, 1, exchangeLayoutItem.title);
        ir.w(serialDescriptor, 2, exchangeLayoutItem.description);
        ir.w(serialDescriptor, 3, exchangeLayoutItem.image);
        // Optional fields are written only when non-null, unless ir.f asks for every field to be
        // encoded.
        if (ir.f(serialDescriptor) || exchangeLayoutItem.preferredCurrency != null) {
            ir.z(serialDescriptor, 4, ejj.a, exchangeLayoutItem.preferredCurrency);
        }
        if (ir.f(serialDescriptor) || exchangeLayoutItem.assets != null) {
            ir.z(serialDescriptor, 5, (lb9) lazySerializers[5].getValue(), exchangeLayoutItem.assets);
        }
        ir.b(serialDescriptor);
    }
}
