package unnamed;

public final class SettingsSerializerHolder3 {
    /**
     * Returns the same SettingsSerializer.INSTANCE on every call and holds no state.
     */
    public final Serializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
