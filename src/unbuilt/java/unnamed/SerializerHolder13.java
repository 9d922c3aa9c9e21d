/*
 * Returns the single Holder13Serializer instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder13 {
    public final KSerializer serializer() {
        return Holder13Serializer.INSTANCE;
    }
}
