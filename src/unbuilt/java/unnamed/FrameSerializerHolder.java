/*
 * Supplies the shared FrameSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class FrameSerializerHolder {

    public final KSerializer serializer() {
        return FrameSerializer.INSTANCE;
    }
}
