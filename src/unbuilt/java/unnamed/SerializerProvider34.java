package unnamed;

public final class SerializerProvider34 {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
