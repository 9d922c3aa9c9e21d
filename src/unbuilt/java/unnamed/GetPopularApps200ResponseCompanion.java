/*
 * Hands callers the shared GetPopularApps200ResponseSerializer instance on every serializer()
 * call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class GetPopularApps200ResponseCompanion {
    public final KSerializer serializer() {
        GetPopularApps200ResponseSerializer instance = GetPopularApps200ResponseSerializer.INSTANCE;
        return instance;
    }
}
