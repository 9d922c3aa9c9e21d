/*
 * Hands out the single shared serializer object for the protocol type.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ProtocolSerializer {
    public final KSerializer serializer() {
        return ProtocolSerializerObject.INSTANCE;
    }
}
