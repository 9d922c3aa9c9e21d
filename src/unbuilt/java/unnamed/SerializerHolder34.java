/*
 * Returns the shared SettingRequiredSerializer instance as this holder's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder34 {
    public final KSerializer serializer() {
        return SettingRequiredSerializer.INSTANCE;
    }
}
