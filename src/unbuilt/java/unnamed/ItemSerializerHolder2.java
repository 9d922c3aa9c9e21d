package unnamed;

public final class ItemSerializerHolder2 {

    /**
     * Always returns the shared ItemSerializer.INSTANCE, never a new instance.
     */
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
