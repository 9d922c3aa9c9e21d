package unnamed;

public final class MetaSerializerProvider {
    /**
     * Returns the shared MetaSerializer.INSTANCE on every call.
     */
    public final Serializer serializer() {
        return MetaSerializer.INSTANCE;
    }
}
