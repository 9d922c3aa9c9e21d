package unnamed;

public final class SerializerHolder52 {
    /**
     * Returns the shared SerializerHolder52Serializer instance; nothing is created per call.
     */
    public final lb9 serializer() {
        return SerializerHolder52Serializer.INSTANCE;
    }
}
