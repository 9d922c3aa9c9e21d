package unnamed;

public final class PayloadSerializerHolder3 {
    public final Serializer serializer() {
        // Always returns the same shared instance, never a new serializer.
        return ExchangeMerchantInfoButtonSerializer.INSTANCE;
    }
}
