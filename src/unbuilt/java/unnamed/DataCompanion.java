/*
 * Supplies the shared DataSerializer instance as this type's kotlinx serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class DataCompanion {

    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
