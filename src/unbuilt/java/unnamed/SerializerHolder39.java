/*
 * serializer() returns the shared CreateExchangeRequestSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder39
{

    public final KSerializer serializer() {
        return CreateExchangeRequestSerializer.INSTANCE;
    }
}
