/*
 * Companion accessor that hands out the shared TonTransactionSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class TonTransactionCompanion {
    public final KSerializer serializer() {
        return TonTransactionSerializer.INSTANCE;
    }
}
