package unnamed;

public final class SerializerProvider15 {
    public final Serializer serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
