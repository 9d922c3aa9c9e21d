package unnamed;

public final class SerializerProvider41 {
    /**
     * Always returns the shared PositionStateSerializer singleton, never a new instance.
     */
    public final Serializer serializer() {
        return PositionStateSerializer.INSTANCE;
    }
}
