package unnamed;

public final class DataSerializerProvider {
    public final lb9 serializer() {
        return LimitPriceSerializer.INSTANCE;
    }
}
