package unnamed;

public final class SerializerProvider20 {
    public final KSerializer serializer() {
        return SourceTickerSerializer.INSTANCE;
    }
}
