package unnamed;

public final class SerializerHolder27 {
    /**
     * Always returns the shared HeldValueSerializer instance.
     */
    public final Serializer serializer() {
        return HeldValueSerializer.INSTANCE;
    }
}
