package unnamed;

public final class AmountSerializerProvider {
    /**
     * Always returns the shared GetCurrencies200ResponseSerializer instance.
     */
    public final lb9 serializer() {
        return GetCurrencies200ResponseSerializer.INSTANCE;
    }
}
