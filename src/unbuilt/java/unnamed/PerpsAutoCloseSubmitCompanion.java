package unnamed;

public final class PerpsAutoCloseSubmitCompanion {
    public final Serializer serializer() {
        // Returns the shared serializer singleton for PerpsAutoCloseSubmit.
        return PerpsAutoCloseSubmitSerializer.INSTANCE;
    }
}
