package unnamed;

public final class SerializerHolder53 {
    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
