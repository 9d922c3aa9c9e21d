package unnamed;

public final class MoonPayEnvironmentCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return MoonPayEnvironmentSerializer.INSTANCE;
    }
}
