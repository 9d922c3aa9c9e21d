package unnamed;

public final class SerializerProvider28 {
    public final Serializer serializer() {
        return ModelSerializer28.INSTANCE;
    }
}
