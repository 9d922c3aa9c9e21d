package unnamed;

public final class SessionSerializerHolder {

    public final KSerializer serializer() {
        // Always returns the shared SessionSerializer instance.
        return SessionSerializer.INSTANCE;
    }
}
