/*
 * Returns the shared ItemSerializer singleton, the same serializer object on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
