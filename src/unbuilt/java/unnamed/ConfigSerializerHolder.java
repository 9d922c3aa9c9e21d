package unnamed;

public final class ConfigSerializerHolder {
    /**
     * Each call returns the shared DepositQuoteSerializer instance.
     */
    public final DescriptorProvider serializer() {
        return DepositQuoteSerializer.INSTANCE;
    }
}
