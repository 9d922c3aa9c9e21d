/*
 * Returns the shared LimitPriceSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class DataSerializerProvider {
    public final KSerializer serializer() {
        return LimitPriceSerializer.INSTANCE;
    }
}
