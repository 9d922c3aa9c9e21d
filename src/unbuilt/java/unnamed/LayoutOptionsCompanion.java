package unnamed;

public final class LayoutOptionsCompanion {
    /**
     * Returns the shared LayoutSettingsSerializer instance, never a new one.
     */
    public final lb9 serializer() {
        return LayoutSettingsSerializer.INSTANCE;
    }
}
