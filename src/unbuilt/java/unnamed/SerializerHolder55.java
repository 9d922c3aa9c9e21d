package unnamed;

public final class SerializerHolder55 {
    /**
     * Returns the shared SerializerObjects.SERIALIZER on every call rather than building a new
     * one.
     */
    public final Serializer serializer() {
        return SerializerObjects.SERIALIZER;
    }
}
