package unnamed;

public final class SerializerProvider19 {
    /**
     * Returns the same SerializerHolder instance on every call.
     */
    public final Serializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
