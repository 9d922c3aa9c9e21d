/*
 * Returns the shared AddressMismatchSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider19 {
    public final KSerializer serializer() {
        return AddressMismatchSerializer.INSTANCE;
    }
}
