/*
 * Returns the shared ProtoSerializer instance as its KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder44
{
    public final KSerializer serializer() {
        return ProtoSerializer.INSTANCE;
    }
}
