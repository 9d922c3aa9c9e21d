/*
 * Hands out the single shared OwnerResponseSerializer as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder28
{
    public final KSerializer serializer() {
        return OwnerResponseSerializer.instance;
    }
}
