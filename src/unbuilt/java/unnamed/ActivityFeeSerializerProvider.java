/*
 * Hands out the shared ActivityFeeSerializer.INSTANCE as ActivityFee's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ActivityFeeSerializerProvider {
    public final KSerializer serializer() {
        return ActivityFeeSerializer.INSTANCE;
    }
}
