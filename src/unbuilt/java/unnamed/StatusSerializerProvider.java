package unnamed;

public final class StatusSerializerProvider {
    /**
     * Always returns the shared ExchangeMerchantInfoSerializer instance.
     */
    public final lb9 serializer() {
        return ExchangeMerchantInfoSerializer.INSTANCE;
    }
}
