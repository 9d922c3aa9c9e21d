package unnamed;

public final class EventSerializerProvider {
    /**
     * Always returns the shared EventSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
