package unnamed;

public final class ApiSerializerProvider {
    /**
     * Always returns the shared ApiSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return ApiSerializer.INSTANCE;
    }
}
