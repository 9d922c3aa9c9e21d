package unnamed;

public final class WalletSerializerProvider2 {
    public final KSerializer serializer() {
        return GetCandlesRequestSerializer.INSTANCE;
    }
}
