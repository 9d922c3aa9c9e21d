package unnamed;

public final class EpisodeSerializerAccessor {
    /**
     * Returns the shared EpisodeSerializers instance; no new serializer is created per call.
     */
    public final Serializer serializer() {
        return EpisodeSerializers.INSTANCE;
    }
}
