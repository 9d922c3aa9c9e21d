/*
 * Supplies a serializer by casting the value read from SigningMode.lazyDescriptor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion16 {
    public final KSerializer serializer() {
        return (KSerializer) SigningMode.lazyDescriptor.getValue();
    }
}
