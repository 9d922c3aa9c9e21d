package unnamed;

public final class SerializerProvider27 {
    /**
     * Always returns the shared BuyCryptoMethodSerializer instance; no new serializer is created
     * per call.
     */
    public final lb9 serializer() {
        return BuyCryptoMethodSerializer.INSTANCE;
    }
}
