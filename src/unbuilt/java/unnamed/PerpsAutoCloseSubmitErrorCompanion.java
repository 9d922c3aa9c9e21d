package unnamed;

public final class PerpsAutoCloseSubmitErrorCompanion {
    /**
     * Returns the shared serializer singleton for PerpsAutoCloseSubmitError.
     */
    public final Serializer serializer() {
        return PerpsAutoCloseSubmitErrorSerializer.INSTANCE;
    }
}
