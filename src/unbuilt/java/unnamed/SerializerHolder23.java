/*
 * Returns the shared UnspentOutputSerializer instance instead of building a new serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder23 {
    public final KSerializer serializer() {
        return UnspentOutputSerializer.INSTANCE;
    }
}
