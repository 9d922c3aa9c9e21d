/*
 * Returns the serializer held in HolderSerializer's static field.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder42 {
    public final KSerializer serializer() {
        return HolderSerializer.serializer;
    }
}
