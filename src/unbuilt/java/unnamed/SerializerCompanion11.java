/*
 * Supplies the shared VerifiedPaymentSerializer instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion11 {
    public final KSerializer serializer() {
        return VerifiedPaymentSerializer.INSTANCE;
    }
}
