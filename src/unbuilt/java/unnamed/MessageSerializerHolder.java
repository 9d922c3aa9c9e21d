/*
 * serializer() hands back a single shared serializer instance held in INSTANCE.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class MessageSerializerHolder {
    public final KSerializer serializer() {
        return MoonPayPlatformAssetSerializer.INSTANCE;
    }
}
