/*
 * Supplies the shared StreamSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class StreamSerializerHolder {

    public final KSerializer serializer() {
        return StreamSerializer.INSTANCE;
    }
}
