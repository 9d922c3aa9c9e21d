package unnamed;

public final class LayoutSerializerProvider {
    public final lb9 serializer() {
        return BalanceSerializer.INSTANCE;
    }
}
