package unnamed;

public final class FeeResponseSerializer implements StructSerializer {
    public static final FeeResponseSerializer INSTANCE = new FeeResponseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // A single element "result" at index 0, which the index checks below depend on.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.peldevex.chainkit.chain.bitcoin.data.FeeResponse", INSTANCE, 1);
        pluginDescriptor.addElement("result", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{FeeResultSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor sDescriptor = descriptor;
        StructDecoder beginStructure = decoder.beginStructure(sDescriptor);
        boolean reading = true;
        // Bit mask of the elements read. 1 means result was present, and it is passed to
        // FeeResponse with the value.
        int seen = 0;
        FeeResult result = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(sDescriptor);
            // -1 marks the end of the structure.
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in, so a repeated key replaces or merges into
                    // it.
                    result = (FeeResult) beginStructure.decodeSerializableElement(sDescriptor, 0, FeeResultSerializer.INSTANCE, result);
                    seen = 1;
                    continue;
                }
                // Any index other than 0 is unknown, and decoding stops here.
                FieldErrors.unknownIndex(index);
                return null;
            }
            reading = false;
        }
        // Runs only after the loop has seen the end marker.
        beginStructure.endStructure(sDescriptor);
        return new FeeResponse(seen, result);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        FeeResponse value = (FeeResponse) obj;
        TypeDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        // Always writes result, even when it is null.
        output.encodeSerializableElement(serialDescriptor, 0, FeeResultSerializer.INSTANCE, value.result);
        output.endStructure(serialDescriptor);
    }
}
