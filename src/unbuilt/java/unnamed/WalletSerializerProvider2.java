/*
 * The serializer method returns one fixed serializer singleton.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class WalletSerializerProvider2 {
    public final KSerializer serializer() {
        return GetCandlesRequestSerializer.INSTANCE;
    }
}
