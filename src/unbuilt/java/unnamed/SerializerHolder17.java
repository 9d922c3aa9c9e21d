/*
 * Exposes the shared SendTransactionsRequestSerializer instance through serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder17 {

    public final KSerializer serializer() {
        return SendTransactionsRequestSerializer.INSTANCE;
    }
}
