/*
 * Returns the shared SwapSerializer instance as a kotlinx KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder57 {
    public final KSerializer serializer() {
        return SwapSerializer.INSTANCE;
    }
}
