package unnamed;

public final class GetPopularApps200ResponseCompanion {
    /**
     * Returns the shared serializer singleton; no instance is created per call.
     */
    public final Serializer serializer() {
        GetPopularApps200ResponseSerializer instance = GetPopularApps200ResponseSerializer.INSTANCE;
        return instance;
    }
}
