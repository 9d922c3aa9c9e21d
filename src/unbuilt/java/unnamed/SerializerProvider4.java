package unnamed;

public final class SerializerProvider4 {
    /**
     * Always returns the same shared SerializerObject.INSTANCE, not a new serializer.
     */
    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
