/*
 * Exposes PrimarySerializer's single instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class DataSerializerProvider2 {
    public final KSerializer serializer() {
        return PrimarySerializer.INSTANCE;
    }
}
