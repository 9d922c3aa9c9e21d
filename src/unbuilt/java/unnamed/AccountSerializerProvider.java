package unnamed;

public final class AccountSerializerProvider {
    public final KSerializer serializer() {
        return MoonPayStartingSerializer.INSTANCE;
    }
}
