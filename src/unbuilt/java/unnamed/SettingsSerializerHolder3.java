package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SettingsSerializer instance.
 */
public final class SettingsSerializerHolder3 {
    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
