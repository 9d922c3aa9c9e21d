/*
 * Returns the shared MetaSerializer.INSTANCE from each call to serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class MetaSerializerProvider {
    public final KSerializer serializer() {
        return MetaSerializer.INSTANCE;
    }
}
