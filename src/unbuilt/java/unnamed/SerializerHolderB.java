/*
 * Returns the shared assets-response serializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolderB {
    public final KSerializer serializer() {
        return MoonPayAssetsResponseSerializer.INSTANCE;
    }
}
