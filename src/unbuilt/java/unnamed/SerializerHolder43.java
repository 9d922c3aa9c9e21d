/*
 * Returns the single shared EthereumTransactionResponseSerializer instance whenever a serializer
 * is requested.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder43 {
    public final KSerializer serializer() {
        return EthereumTransactionResponseSerializer.INSTANCE;
    }
}
