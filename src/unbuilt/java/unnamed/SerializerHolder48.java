/*
 * Exposes the shared Record48Serializer instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder48 {
    public final KSerializer serializer() {
        return Record48Serializer.INSTANCE;
    }
}
