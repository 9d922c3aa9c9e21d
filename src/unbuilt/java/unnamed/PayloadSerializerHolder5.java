/*
 * Returns the shared PayloadSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder5 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
