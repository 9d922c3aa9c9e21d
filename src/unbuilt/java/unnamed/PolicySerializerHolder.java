/*
 * Exposes a serializer() accessor that hands back a shared KSerializer singleton instead of
 * building one per call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PolicySerializerHolder {
    /**
     * Returns the shared FiatCategoryItemsInnerSerializer instance.
     */
    public final KSerializer serializer() {
        return FiatCategoryItemsInnerSerializer.INSTANCE;
    }
}
