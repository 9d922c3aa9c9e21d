/*
 * Hands out the single shared AssetCapabilitySerializer instance from serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class AssetCapabilitySerializerHolder {
    public final KSerializer serializer() {
        return AssetCapabilitySerializer.INSTANCE;
    }
}
