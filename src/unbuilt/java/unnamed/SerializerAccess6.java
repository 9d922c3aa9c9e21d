/*
 * Returns the shared ObjectSerializer instance, the same object on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerAccess6 {
    public final KSerializer serializer() {
        return ObjectSerializer.instance;
    }
}
