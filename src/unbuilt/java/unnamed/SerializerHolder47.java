package unnamed;

public final class SerializerHolder47 {
    /**
     * Always returns the single shared ObjectIdentifierSerializer, never a new instance.
     */
    public final DescriptorProvider serializer() {
        return ObjectIdentifierSerializer.INSTANCE;
    }
}
