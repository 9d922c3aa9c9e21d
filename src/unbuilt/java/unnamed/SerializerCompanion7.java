/*
 * Accessor that hands out the single shared GeneratedSerializer instance.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
