/*
 * Returns the GeneratedSerializer10 instance, typed as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion10 {
    public final KSerializer serializer() {
        return GeneratedSerializer10.INSTANCE;
    }
}
