package unnamed;

/**
 * Serializer for EmptyValue, a structure with no elements. elementSerializer is only reported as a
 * type parameter, and childSerializers is always empty.
 */
public final class EmptySerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final Serializer elementSerializer;

    public EmptySerializer(Serializer serializer) {
        serializer.getClass();
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("hme_empty", this, 0);
        serialDescriptorImpl.addClassAnnotation(new ObjectType((byte) 3));
        this.descriptor = serialDescriptorImpl;
        this.elementSerializer = serializer;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int index = composite.decodeElementIndex(serialDescriptor);
        // -1 means the decoder has no more elements. Any other index cannot match this empty
        // structure and goes to unknownIndex.
        if (index == -1) {
            composite.endStructure(serialDescriptor);
            return new EmptyValue();
        }
        SerializerErrors.unknownIndex(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EmptyValue value = (EmptyValue) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = this.descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        SerializerFactory3 serializerFactory3 = EmptyValue.Companion;
        composite.beginStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return new Serializer[]{this.elementSerializer};
    }
}
