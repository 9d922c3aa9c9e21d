package unnamed;

public final class DescriptorDtoCompanion {
    /**
     * Returns DescriptorDtoSerializer.INSTANCE on every call.
     */
    public final lb9 serializer() {
        return DescriptorDtoSerializer.INSTANCE;
    }
}
