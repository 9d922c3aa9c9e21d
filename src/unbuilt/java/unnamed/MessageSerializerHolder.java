package unnamed;

public final class MessageSerializerHolder {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final lb9 serializer() {
        return MoonPayPlatformAssetSerializer.INSTANCE;
    }
}
