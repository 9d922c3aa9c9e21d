package unnamed;

public final class ProtocolSerializer {
    /**
     * Always returns the same shared singleton descriptor, never a new instance.
     */
    public final DescriptorProvider serializer() {
        return ProtocolSerializerObject.INSTANCE;
    }
}
