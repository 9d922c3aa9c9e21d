/*
 * Returns the shared RawSerializer.INSTANCE from each call to serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class RawSerializerProvider {
    public final KSerializer serializer() {
        return RawSerializer.INSTANCE;
    }
}
