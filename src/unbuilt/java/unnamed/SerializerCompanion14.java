/*
 * Returns the shared ZoomValueSerializer.a as this type's kotlinx serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion14 {
    public final KSerializer serializer() {
        return ZoomValueSerializer.a;
    }
}
