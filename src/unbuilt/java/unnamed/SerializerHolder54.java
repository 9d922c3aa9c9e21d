package unnamed;

public final class SerializerHolder54 {
    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
