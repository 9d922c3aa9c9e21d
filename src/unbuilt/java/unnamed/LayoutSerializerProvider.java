/*
 * Returns the shared BalanceSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class LayoutSerializerProvider {
    public final KSerializer serializer() {
        return BalanceSerializer.INSTANCE;
    }
}
