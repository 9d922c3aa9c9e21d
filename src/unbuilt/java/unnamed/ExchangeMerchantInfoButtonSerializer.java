package unnamed;

public final class ExchangeMerchantInfoButtonSerializer implements GeneratedSerializer {
    public static final ExchangeMerchantInfoButtonSerializer INSTANCE = new ExchangeMerchantInfoButtonSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declaration order fixes the element indices: title is 0 and url is 1.
        DescriptorBuilder builder = new DescriptorBuilder("io.exchangeapi.models.ExchangeMerchantInfoButton", INSTANCE, 2);
        builder.k("title", false);
        builder.k("url", false);
        descriptor = builder;
    }

    @Override
    public final DescriptorProvider[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries must follow the descriptor's index order, and both are strings.
        return new DescriptorProvider[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        String url = null;
        String title = null;
        // Bit 0 records title and bit 1 records url. For example, input with only title gives 1,
        // and both give 3.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    title = compositeDecoder.n(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    // Any index other than 0, 1 or -1 goes to SerializationErrors.d. If that
                    // returns, the result is null.
                    if (index != 1) {
                        SerializationErrors.d(index);
                        return null;
                    }
                    url = compositeDecoder.n(serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // The mask is passed on, so the constructor can tell absent fields from read ones.
        return new ExchangeMerchantInfoButton(seenMask, title, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExchangeMerchantInfoButton value = (ExchangeMerchantInfoButton) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        // Both fields are always written, index 0 before 1.
        CompositeEncoder compositeEncoder = encoder.c(descriptor2);
        compositeEncoder.w(descriptor2, 0, value.a);
        compositeEncoder.w(descriptor2, 1, value.b);
        compositeEncoder.b(descriptor2);
    }

}
