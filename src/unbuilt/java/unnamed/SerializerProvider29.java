/*
 * Supplies the shared PortfolioOrderSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider29 {
    public final KSerializer serializer() {
        return PortfolioOrderSerializer.INSTANCE;
    }
}
