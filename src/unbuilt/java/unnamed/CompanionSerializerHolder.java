/*
 * Returns the shared DepositAmountSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class CompanionSerializerHolder {
    public final KSerializer serializer() {
        return DepositAmountSerializer.INSTANCE;
    }
}
