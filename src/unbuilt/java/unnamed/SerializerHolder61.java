package unnamed;

public final class SerializerHolder61 {
    /**
     * Always returns the shared ItemSerializer instance.
     */
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
