package unnamed;

public final class ModelCompanion {
    /**
     * Returns the shared serializer singleton; no instance is created per call.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
