package unnamed;

/**
 * Shared entry point whose serializer returns SerializerImpl.INSTANCE on every call.
 */
public final class SerializerAccess {
    public static final SerializerAccess INSTANCE = new SerializerAccess();

    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
