/*
 * Supplies the shared ItemSerializer instance to kotlinx serialization callers.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder61 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
