package unnamed;

public final class GarvoRaMethodResultCompanion {
    /**
     * Returns the shared serializer singleton; no instance is created per call.
     */
    public final Serializer serializer() {
        GarvoRaMethodResultSerializer instance = GarvoRaMethodResultSerializer.INSTANCE;
        return instance;
    }
}
