package unnamed;

public final class SerializerHolder14 {
    /**
     * Always hands back the shared OrderTypeSerializer instance, never a new one.
     */
    public final lb9 serializer() {
        return OrderTypeSerializer.INSTANCE;
    }
}
