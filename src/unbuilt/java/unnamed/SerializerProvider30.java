/*
 * serializer always returns the single shared ProvidedSerializer.INSTANCE.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider30 {

    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
