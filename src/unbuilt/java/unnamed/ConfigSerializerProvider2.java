package unnamed;

public final class ConfigSerializerProvider2 {
    /**
     * Always returns the shared ConfigSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
