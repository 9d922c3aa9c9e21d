package unnamed;

public final class SerializerHolder36 {
    /**
     * Returns the shared SerializerHolder instance, not a new serializer per call.
     */
    public final Serializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
