/*
 * Companion accessor that returns the shared PaymentDataSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PaymentDataCompanion {
    public final KSerializer serializer() {
        return PaymentDataSerializer.INSTANCE;
    }
}
