package unnamed;

public final class BlockchainSerializerCompanion {

    /**
     * Always returns the shared BlockchainSerializer.INSTANCE, never a new object.
     */
    public final DescriptorProvider serializer() {
        return BlockchainSerializer.INSTANCE;
    }
}
