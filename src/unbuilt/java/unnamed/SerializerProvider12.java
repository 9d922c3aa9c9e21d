package unnamed;

public final class SerializerProvider12 {
    /**
     * Always returns the shared ValueSerializer instance; nothing is built per call.
     */
    public final Serializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
