/*
 * Returns the serializer read through the getValue of CachedSerializerType.cachedSerializer, cast
 * to KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder32 {
    public final KSerializer serializer() {
        return (KSerializer) CachedSerializerType.cachedSerializer.getValue();
    }
}
