package unnamed;

public final class SerializerCompanion8 {
    /**
     * Every call returns the same shared ModelSerializer instance.
     */
    public final DescriptorProvider serializer() {
        return ModelSerializer.INSTANCE;
    }
}
