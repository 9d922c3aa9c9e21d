/*
 * Returns the shared ItemSerializer2.INSTANCE from each call to serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider2 {
    public final KSerializer serializer() {
        return ItemSerializer2.INSTANCE;
    }
}
