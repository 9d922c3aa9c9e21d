/*
 * Returns the serializer held in the entity's shared lazy value.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return (KSerializer) SerializableEntity.cachedSerializer.getValue();
    }
}
