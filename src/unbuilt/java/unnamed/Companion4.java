/*
 * Returns the shared EnvelopeSerializer instance as the serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class Companion4 {
    public final KSerializer serializer() {
        return EnvelopeSerializer.INSTANCE;
    }
}
