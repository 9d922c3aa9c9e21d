/*
 * Returns the KSerializer held by LazySerializerOwner.cachedSerializer, read through getValue.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) LazySerializerOwner.cachedSerializer.getValue();
    }
}
