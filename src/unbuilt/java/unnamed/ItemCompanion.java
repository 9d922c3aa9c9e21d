package unnamed;

public final class ItemCompanion {
    /**
     * Always returns the shared ItemSerializer instance, never a new one.
     */
    public final lb9 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
