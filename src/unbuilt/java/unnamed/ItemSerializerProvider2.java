package unnamed;

public final class ItemSerializerProvider2 {
    /**
     * Returns the shared ItemSerializer2.INSTANCE on every call.
     */
    public final Serializer serializer() {
        return ItemSerializer2.INSTANCE;
    }
}
