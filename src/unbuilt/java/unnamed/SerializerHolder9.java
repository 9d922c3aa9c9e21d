/*
 * Holder whose serializer method returns the single StatusSerializer2 instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public SerializerHolder9() {
    }

    public final KSerializer serializer() {
        return StatusSerializer2.INSTANCE;
    }
}
