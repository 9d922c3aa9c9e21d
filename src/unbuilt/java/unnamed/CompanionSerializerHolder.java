package unnamed;

public final class CompanionSerializerHolder {
    /**
     * Always returns the single DepositAmountSerializer instance, never a new one.
     */
    public final DescriptorProvider serializer() {
        return DepositAmountSerializer.INSTANCE;
    }
}
