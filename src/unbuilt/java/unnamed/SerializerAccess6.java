package unnamed;

public final class SerializerAccess6 {
    /**
     * Always returns the shared ObjectSerializer instance and never creates one.
     */
    public final DescriptorProvider serializer() {
        return ObjectSerializer.instance;
    }
}
