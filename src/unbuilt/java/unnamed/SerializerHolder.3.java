package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared instance rather than a new serializer.
     */
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
