package unnamed;

public final class SerializerHolder72 {
    /**
     * Returns the shared GetNotifications200ResponseSerializer instance; nothing is created per
     * call.
     */
    public final lb9 serializer() {
        return GetNotifications200ResponseSerializer.INSTANCE;
    }
}
