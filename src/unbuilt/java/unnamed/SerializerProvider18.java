package unnamed;

public final class SerializerProvider18 {
    /**
     * Always returns the same shared INSTANCE and never builds a new serializer.
     */
    public final Serializer serializer() {
        return SerializerInstance18.INSTANCE;
    }
}
