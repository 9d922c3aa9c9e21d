/*
 * Returns the shared ActivitySerializer.INSTANCE each time serializer() is called.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ActivityCompanion {
    public final KSerializer serializer() {
        return ActivitySerializer.INSTANCE;
    }
}
