/*
 * Returns the shared ItemSerializer as the KSerializer for items.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
