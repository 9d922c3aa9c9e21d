package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Factory whose serializer method always returns the shared ButtonSerializer instance.
 */
public final class NullableSerializers {
    public final KSerializer serializer() {
        return ButtonSerializer.INSTANCE;
    }
}
