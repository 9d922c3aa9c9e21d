package unnamed;

public final class ConfirmMessageSerializer implements zk7 {
    private static final lbi descriptor;
    public static final ConfirmMessageSerializer instance;

    static {
        ConfirmMessageSerializer confirmMessageSerializer = new ConfirmMessageSerializer();
        instance = confirmMessageSerializer;
        // Two elements in a fixed order: index 0 is data and index 1 is kind. Both deserialize and
        // serialize rely on these indexes.
        DescriptorBuilder builder = new DescriptorBuilder("com.peldevex.blockchain.model.ConfirmType.Message", confirmMessageSerializer, 2);
        builder.addElement("data", false);
        builder.addElement("kind", false);
        descriptor = builder;
    }

    @Override
    public final DescriptorProvider[] childSerializers() {
        return new DescriptorProvider[]{ejj.a, (DescriptorProvider) ViewModelTypeF.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 composite = decoder.c(serialDescriptor);
        KSerializer2[] serializers = ViewModelTypeF.childSerializers;
        int i = 1;
        // Bit mask of fields read, 1 for data and 2 for kind. It is passed to the constructor so
        // it can tell which fields were present.
        int i2 = 0;
        String data = null;
        ConfirmMessageKind kind = null;
        while (i != 0) {
            int index = composite.j(serialDescriptor);
            // Index -1 ends the loop; other indexes may arrive in any order.
            if (index != -1) {
                if (index == 0) {
                    data = composite.n(serialDescriptor, 0);
                    i2 |= 1;
                } else {
                    if (index != 1) {
                        // Any index outside 0..1 throws.
                        ThrowHelper.throwUnknownIndex(index);
                        return null;
                    }
                    kind = (ConfirmMessageKind) composite.q(serialDescriptor, 1, (ac5) serializers[1].getValue(), kind);
                    i2 |= 2;
                }
            } else {
                i = 0;
            }
        }
        // The composite is finished only after the loop, before the object is built.
        composite.b(serialDescriptor);
        return new ViewModelTypeF(i2, data, kind);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object obj) {
        ViewModelTypeF viewModelTypeF = (ViewModelTypeF) obj;
        encoder.getClass();
        viewModelTypeF.getClass();
        lbi serialDescriptor = descriptor;
        ir3 composite = encoder.c(serialDescriptor);
        composite.w(serialDescriptor, 0, viewModelTypeF.data);
        composite.o(serialDescriptor, 1, (DescriptorProvider) ViewModelTypeF.childSerializers[1].getValue(), viewModelTypeF.kind);
        composite.b(serialDescriptor);
    }
}
