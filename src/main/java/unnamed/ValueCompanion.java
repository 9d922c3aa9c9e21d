/*
 * Supplies the shared ValueSerializer instance as this type's kotlinx serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ValueCompanion {

    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
