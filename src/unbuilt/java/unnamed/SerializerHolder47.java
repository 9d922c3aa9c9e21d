/*
 * serializer() returns the shared ObjectIdentifierSerializer.INSTANCE on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder47 {
    public final KSerializer serializer() {
        return ObjectIdentifierSerializer.INSTANCE;
    }
}
