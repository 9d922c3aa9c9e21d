/*
 * Returns the shared HeldValueSerializer instance on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder27 {
    public final KSerializer serializer() {
        return HeldValueSerializer.INSTANCE;
    }
}
