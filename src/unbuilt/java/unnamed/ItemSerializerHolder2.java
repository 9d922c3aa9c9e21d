/*
 * Holder whose serializer method returns the shared ItemSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder2 {

    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
