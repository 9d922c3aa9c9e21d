/*
 * serializer returns whatever ProvidedTypeSerializer.INSTANCE holds, creating nothing itself.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider15 {
    public final KSerializer serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
