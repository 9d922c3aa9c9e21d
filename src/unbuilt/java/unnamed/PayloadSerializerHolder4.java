/*
 * Hands out the shared WalletPerpsSerializer instance; every call returns the same object.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder4 {
    public final KSerializer serializer() {
        return WalletPerpsSerializer.INSTANCE;
    }
}
