package unnamed;

public final class ModelSerializerProvider {
    /**
     * Always returns the single shared ModelSerializer and never builds a new one.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
