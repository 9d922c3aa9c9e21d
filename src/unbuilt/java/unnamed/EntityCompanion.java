package unnamed;

public final class EntityCompanion {
    /**
     * Each call hands back the shared INSTANCE field; no serializer is built here.
     */
    public final Serializer serializer() {
        return VerifyingPhaseSerializer.INSTANCE;
    }
}
