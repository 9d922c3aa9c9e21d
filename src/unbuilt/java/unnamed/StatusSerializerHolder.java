/*
 * Returns the single shared StatusSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class StatusSerializerHolder {
    public final KSerializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
