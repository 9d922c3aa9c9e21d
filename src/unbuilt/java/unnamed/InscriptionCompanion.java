package unnamed;

public final class InscriptionCompanion {
    /**
     * Returns the same shared serializer on every call; nothing is built per call.
     */
    public final Serializer serializer() {
        return InscriptionSerializer.INSTANCE;
    }
}
