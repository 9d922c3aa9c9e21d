/*
 * Returns the single shared CountSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class CountSerializerHolder {
    public final KSerializer serializer() {
        return CountSerializer.INSTANCE;
    }
}
