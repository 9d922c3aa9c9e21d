/*
 * Returns a fixed KSerializer singleton through serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return GarvoRaEmulateTraceMessageSerializer.INSTANCE;
    }
}
