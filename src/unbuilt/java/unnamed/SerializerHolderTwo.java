/*
 * Returns the shared HolderTwoSerializer instance as the serializer for this type.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolderTwo {
    public final KSerializer serializer() {
        return HolderTwoSerializer.INSTANCE;
    }
}
