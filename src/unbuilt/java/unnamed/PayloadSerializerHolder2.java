/*
 * Returns the single shared TonFeesSerializer instance instead of building a new serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder2 {
    public final KSerializer serializer() {
        return TonFeesSerializer.INSTANCE;
    }
}
