package unnamed;

public final class SerializerProvider16 {
    /**
     * Always returns the shared PayloadSerializer.INSTANCE; no serializer is created per call.
     */
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
