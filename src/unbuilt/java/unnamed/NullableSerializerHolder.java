package unnamed;

public final class NullableSerializerHolder {
    /**
     * Always returns the single shared EntrySerializer instance.
     */
    public final DescriptorProvider serializer() {
        return EntrySerializer.INSTANCE;
    }
}
