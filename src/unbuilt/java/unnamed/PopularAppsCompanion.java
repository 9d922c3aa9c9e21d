/*
 * Companion accessor that returns the shared PopularAppsSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PopularAppsCompanion {
    public final KSerializer serializer() {
        return PopularAppsSerializer.INSTANCE;
    }
}
