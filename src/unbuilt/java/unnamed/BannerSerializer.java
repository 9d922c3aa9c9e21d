package unnamed;

import java.util.List;

public final class BannerSerializer implements zk7 {
    public static final BannerSerializer INSTANCE = new BannerSerializer();
    private static final lbi descriptor;

    static {
        zqf pluginGeneratedSerialDescriptor = new zqf("io.tonendpointapi.models.Banner", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.k("", false);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("description", false);
        pluginGeneratedSerialDescriptor.k("chains", false);
        pluginGeneratedSerialDescriptor.k("image", true);
        pluginGeneratedSerialDescriptor.k("textColor", true);
        pluginGeneratedSerialDescriptor.k("backgroundColor", true);
        pluginGeneratedSerialDescriptor.k("button", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final lb9[] childSerializers() {
        dn9[] lazySerializers = BannerModel.childSerializers;
        ejj stringSerializer = ejj.a;
        return new lb9[]{stringSerializer, stringSerializer, stringSerializer, (lb9) lazySerializers[3].getValue(), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(ButtonSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 input = decoder.c(serialDescriptor);
        dn9[] lazySerializers = BannerModel.childSerializers;
        boolean running = true;
        int i = 0;
        List list = null;
        String id = null;
        String title = null;
        String description = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Button3 button = null;
        while (running) {
            int index = input.j(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    id = input.n(serialDescriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    title = input.n(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    description = input.n(serialDescriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    list = (List) input.q(serialDescriptor, 3, (ac5) lazySerializers[3].getValue(), list);
                    i |= 8;
                    continue;
                case 4:
                    str = (String) input.w(serialDescriptor, 4, ejj.a, str);
                    i |= 16;
                    continue;
                case 5:
                    str2 = (String) input.w(serialDescriptor, 5, ejj.a, str2);
                    i |= 32;
                    continue;
                case 6:
                    str3 = (String) input.w(serialDescriptor, 6, ejj.a, str3);
                    i |= 64;
                    continue;
                case 7:
                    button = (Button3) input.w(serialDescriptor, 7, ButtonSerializer.INSTANCE, button);
                    i |= 128;
                    continue;
                default:
                    arg.d(index);
                    return null;
            }
        }
        input.b(serialDescriptor);
        return new BannerModel(i, id, title, description, list, str, str2, str3, button);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        BannerModel self = (BannerModel) value;
        encoder.getClass();
        self.getClass();
        lbi serialDescriptor = descriptor;
        ir3 output = encoder.c(serialDescriptor);
        output.w(serialDescriptor, 0, self.id);
        output.w(serialDescriptor, 1, self.title);
        output.w(serialDescriptor, 2, self.description);
        output.o(serialDescriptor, 3, (lb9) BannerModel.childSerializers[3].getValue(), self.chains);
        if (output.f(serialDescriptor) || self.image != null) {
            output.z(serialDescriptor, 4, ejj.a, self.image);
        }
        if (output.f(serialDescriptor) || self.textColor != null) {
            output.z(serialDescriptor, 5, ejj.a, self.textColor);
        }
        if (output.f(serialDescriptor) || self.backgroundColor != null) {
            output.z(serialDescriptor, 6, ejj.a, self.backgroundColor);
        }
        if (output.f(serialDescriptor) || self.button != null) {
            output.z(serialDescriptor, 7, ButtonSerializer.INSTANCE, self.button);
        }
        output.b(serialDescriptor);
    }
}
