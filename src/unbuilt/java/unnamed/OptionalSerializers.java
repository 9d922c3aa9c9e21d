package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Factory whose serializer method always returns the shared OptionalSerializer instance.
 */
public final class OptionalSerializers {
    public final KSerializer serializer() {
        return OptionalSerializer.INSTANCE;
    }
}
