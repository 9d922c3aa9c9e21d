package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the shared ItemSerializer instance.
     */
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
