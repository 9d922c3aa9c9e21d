/*
 * Companion accessor that returns LayoutSettingsSerializer.INSTANCE as the serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class LayoutOptionsCompanion {
    public final KSerializer serializer() {
        return LayoutSettingsSerializer.INSTANCE;
    }
}
