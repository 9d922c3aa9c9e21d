/*
 * Hands callers the shared HeldModelSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder51 {
    public final KSerializer serializer() {
        return HeldModelSerializer.INSTANCE;
    }
}
