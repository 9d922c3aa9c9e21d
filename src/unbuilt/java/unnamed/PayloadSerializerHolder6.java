/*
 * Hands out the shared PayloadSerializer.INSTANCE as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder6 {

    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
