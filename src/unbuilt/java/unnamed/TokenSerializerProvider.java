package unnamed;

public final class TokenSerializerProvider {
    public final KSerializer serializer() {
        return GarvoRaEmulateRequestSerializer.INSTANCE;
    }
}
