package unnamed;

/**
 * Serializer for DepositQuoteRequest using snake_case wire names.
 */
public final class DepositQuoteRequestSerializer implements zk7 {
    public static final DepositQuoteRequestSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        DepositQuoteRequestSerializer depositQuoteRequestSerializer = new DepositQuoteRequestSerializer();
        INSTANCE = depositQuoteRequestSerializer;
        // Six elements. The order of the k calls fixes indexes 0 to 5, which deserialize and
        // serialize rely on.
        zqf serialDescriptorImpl = new zqf("io.perpsapi.models.DepositQuoteRequest", depositQuoteRequestSerializer, 6);
        // false marks a required element. Only change_pub_key and operation pass true (optional).
        serialDescriptorImpl.k("source_asset", false);
        serialDescriptorImpl.k("source_amount", false);
        serialDescriptorImpl.k("sender_address", false);
        serialDescriptorImpl.k("destination_address", false);
        serialDescriptorImpl.k("change_pub_key", true);
        serialDescriptorImpl.k("operation", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer h = oco.h(ChangePubKeySerializer.INSTANCE);
        Serializer h2 = oco.h(ProviderTwo.INSTANCE);
        ejj stringSerializer = ejj.a;
        // Order must match the descriptor indexes. Only the last two accept null.
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, h, h2};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 c = decoder.c(serialDescriptor);
        boolean z = true;
        int i2 = 0;
        String sourceAsset = null;
        String sourceAmount = null;
        String senderAddress = null;
        String destinationAddress = null;
        ChangePubKey changePubKey = null;
        u19 operation = null;
        while (z) {
            // j yields the next element index, or -1 when the structure ends.
            int j = c.j(serialDescriptor);
            switch (j) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    sourceAsset = c.n(serialDescriptor, 0);
                    // Each bit records a seen element. Example: all four strings plus operation
                    // give 1|2|4|8|32 = 47, passed to the constructor.
                    i2 |= 1;
                    continue;
                case 1:
                    sourceAmount = c.n(serialDescriptor, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    senderAddress = c.n(serialDescriptor, 2);
                    i2 |= 4;
                    continue;
                case 3:
                    destinationAddress = c.n(serialDescriptor, 3);
                    i2 |= 8;
                    continue;
                case 4:
                    changePubKey = (ChangePubKey) c.w(serialDescriptor, 4, ChangePubKeySerializer.INSTANCE, changePubKey);
                    i2 |= 16;
                    continue;
                case 5:
                    operation = (u19) c.w(serialDescriptor, 5, ProviderTwo.INSTANCE, operation);
                    i2 |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 is handed to unknownField.
                    SerializationErrors.unknownField(j);
                    return null;
            }
        }
        // The structure is ended before the result is built.
        c.b(serialDescriptor);
        return new DepositQuoteRequest(i2, sourceAsset, sourceAmount, senderAddress, destinationAddress, changePubKey, operation);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        DepositQuoteRequest self = (DepositQuoteRequest) obj;
        encoder.getClass();
        self.getClass();
        lbi serialDesc = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDesc);
        String str = self.sourceAsset;
        output.encodeStringElement(serialDesc, 0, str);
        output.encodeStringElement(serialDesc, 1, self.sourceAmount);
        output.encodeStringElement(serialDesc, 2, self.senderAddress);
        output.encodeStringElement(serialDesc, 3, self.destinationAddress);
        // Optional fields are written only when non-null or when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc) || self.changePubKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ChangePubKeySerializer.INSTANCE, self.changePubKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || self.operation != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ProviderTwo.INSTANCE, self.operation);
        }
        output.beginStructure(serialDesc);
    }
}
