/*
 * Returns the shared DefaultSerializer instance from every serializer() call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder53 {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
