/*
 * Returns the shared ChainParamsTypeSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ChainParamsSerializer {
    public final KSerializer serializer() {
        return ChainParamsTypeSerializer.INSTANCE;
    }
}
