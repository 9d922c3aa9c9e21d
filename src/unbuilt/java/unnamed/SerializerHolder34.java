package unnamed;

public final class SerializerHolder34 {
    /**
     * Always returns the shared SettingRequiredSerializer.INSTANCE. Nothing is created per call.
     */
    public final Serializer serializer() {
        return SettingRequiredSerializer.INSTANCE;
    }
}
