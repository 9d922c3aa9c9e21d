package unnamed;

public final class SettingsSerializerProvider {
    /**
     * Always returns the same shared AssetSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return AssetSerializer.INSTANCE;
    }
}
