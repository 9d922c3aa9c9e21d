package unnamed;

public final class CompanionSerializer {
    /**
     * Always hands back the shared QuadSerializer instance rather than building one per call.
     */
    public final DescriptorProvider serializer() {
        return QuadSerializer.INSTANCE;
    }
}
