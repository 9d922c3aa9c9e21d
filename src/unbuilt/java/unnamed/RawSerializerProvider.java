package unnamed;

/**
 * Returns the shared RawSerializer.INSTANCE on every call.
 */
public final class RawSerializerProvider {
    public final Serializer serializer() {
        return RawSerializer.INSTANCE;
    }
}
