/*
 * Returns the shared QuadSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {
    public final KSerializer serializer() {
        return QuadSerializer.INSTANCE;
    }
}
