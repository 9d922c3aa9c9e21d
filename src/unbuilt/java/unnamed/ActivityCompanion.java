package unnamed;

public final class ActivityCompanion {
    /**
     * Always returns the shared ActivitySerializer instance.
     */
    public final DescriptorProvider serializer() {
        return ActivitySerializer.INSTANCE;
    }
}
