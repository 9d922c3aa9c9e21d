/*
 * Whenever a serializer is requested, returns the shared BuyCryptoMethodSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider27 {
    public final KSerializer serializer() {
        return BuyCryptoMethodSerializer.INSTANCE;
    }
}
