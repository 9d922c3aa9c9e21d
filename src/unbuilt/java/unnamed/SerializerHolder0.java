package unnamed;

public final class SerializerHolder0 {
    public final lb9 serializer() {
        // Returns the shared SerializerHolder0Serializer instance; nothing is created per call.
        return SerializerHolder0Serializer.INSTANCE;
    }
}
