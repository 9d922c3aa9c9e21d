/*
 * Hands out the shared AssetSerializer instance as a KSerializer on each call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SettingsSerializerProvider {
    public final KSerializer serializer() {
        return AssetSerializer.INSTANCE;
    }
}
