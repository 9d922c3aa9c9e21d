/*
 * Returns the shared ProvidedSerializer instance whenever a serializer is requested.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider17 {
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
