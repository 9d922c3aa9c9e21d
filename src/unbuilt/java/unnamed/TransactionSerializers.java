/*
 * Returns the shared TronRewardResponseSerializer singleton as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class TransactionSerializers {
    public final KSerializer serializer() {
        return TronRewardResponseSerializer.INSTANCE;
    }
}
