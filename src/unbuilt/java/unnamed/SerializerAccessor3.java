/*
 * Returns the shared BigIntSerializer instance as the serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccessor3 {
    public final KSerializer serializer() {
        return BigIntSerializer.INSTANCE;
    }
}
