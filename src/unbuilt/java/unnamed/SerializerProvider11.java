/*
 * Returns the single GeneratedSerializer11 instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {

    public final KSerializer serializer() {
        return (KSerializer)GeneratedSerializer11.INSTANCE;
    }
}
