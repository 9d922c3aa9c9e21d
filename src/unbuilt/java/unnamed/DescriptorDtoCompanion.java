/*
 * Supplies the one DescriptorDtoSerializer object as this type's KSerializer, shared by all
 * callers.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class DescriptorDtoCompanion {
    /**
     * Returns DescriptorDtoSerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return DescriptorDtoSerializer.INSTANCE;
    }
}
