package unnamed;

public final class SerializerProvider17 {
    /**
     * Always returns the shared ProvidedSerializer.INSTANCE; nothing is created per call.
     */
    public final Serializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
