package unnamed;

public final class SerializerCompanion19 {
    /**
     * Returns the shared instance; no serializer is created per call.
     */
    public final Serializer serializer() {
        return ActivityItemSerializer.INSTANCE;
    }
}
