package unnamed;

public final class ServiceSerializer {
    /**
     * Always returns the same shared singleton descriptor, never a new instance.
     */
    public final DescriptorProvider serializer() {
        return ServiceSerializerObject.INSTANCE;
    }
}
