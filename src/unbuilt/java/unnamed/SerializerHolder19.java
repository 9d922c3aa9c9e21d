package unnamed;

public final class SerializerHolder19 {
    /**
     * Every call returns the same shared HolderSerializer instance.
     */
    public final lb9 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
