/*
 * serializer() hands back the shared TonTransactionResponseSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class OpenRequestSerializerHolder {
    public final KSerializer serializer() {
        return TonTransactionResponseSerializer.instance;
    }
}
