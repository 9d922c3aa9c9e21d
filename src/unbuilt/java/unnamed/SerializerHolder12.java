package unnamed;

public final class SerializerHolder12 {
    /**
     * Returns the same shared instance every call; no new serializer is created.
     */
    public final Serializer serializer() {
        return CrossSwapChangePubKeySerializer.INSTANCE;
    }
}
