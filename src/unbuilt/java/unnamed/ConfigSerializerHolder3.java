/*
 * Returns the single TronTransactionSerializer instance as its serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder3 {
    public final KSerializer serializer() {
        return TronTransactionSerializer.INSTANCE;
    }
}
