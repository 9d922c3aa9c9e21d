package unnamed;

public final class ItemSerializerProvider {
    /**
     * Always returns the shared ItemSerializer instance.
     */
    public final lb9 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
