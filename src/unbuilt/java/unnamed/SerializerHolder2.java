package unnamed;

public final class SerializerHolder2 {
    public static final SerializerHolder2 instance = new SerializerHolder2();

    public final Serializer serializer() {
        return HeldValueSerializer.instance;
    }
}
