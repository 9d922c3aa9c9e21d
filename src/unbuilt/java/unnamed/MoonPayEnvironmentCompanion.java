/*
 * Returns the single shared serializer instance for the environment enum.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class MoonPayEnvironmentCompanion {
    public final KSerializer serializer() {
        return MoonPayEnvironmentSerializer.INSTANCE;
    }
}
