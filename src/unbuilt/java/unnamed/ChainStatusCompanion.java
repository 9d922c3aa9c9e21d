package unnamed;

public final class ChainStatusCompanion {
    /**
     * Always returns the shared ChainStatusSerializer instance.
     */
    public final DescriptorProvider serializer() {
        return ChainStatusSerializer.INSTANCE;
    }
}
