/*
 * Reads PerpsSerializersRegistry.cachedSerializer through getValue on each call and casts the
 * result to KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class WalletPerpsSerializerHolder {
    
    public final KSerializer serializer() {
        return (KSerializer) PerpsSerializersRegistry.cachedSerializer.getValue();
    }
}
