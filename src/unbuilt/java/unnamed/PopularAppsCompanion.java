package unnamed;

public final class PopularAppsCompanion {
    public final lb9 serializer() {
        // Always returns the single shared PopularAppsSerializer instance.
        return PopularAppsSerializer.INSTANCE;
    }
}
