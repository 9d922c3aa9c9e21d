package unnamed;

public final class SerializerCompanion20 {
    /**
     * Always returns the same ItemSerializer instance.
     */
    public final DescriptorProvider serializer() {
        return ItemSerializer.INSTANCE;
    }
}
