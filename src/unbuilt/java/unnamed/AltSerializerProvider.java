/*
 * Exposes SecondarySerializer's single instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class AltSerializerProvider {
    public final KSerializer serializer() {
        return SecondarySerializer.INSTANCE;
    }
}
