package unnamed;

public final class SerializerHolder57 {
    /**
     * Always returns the one shared SwapSerializer instance; no serializer is created per call.
     */
    public final Serializer serializer() {
        return SwapSerializer.INSTANCE;
    }
}
