package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Returns the CrossSwapChangePubKeySerializer singleton as its KSerializer.
 */
public final class SerializerHolder12 {
    public final KSerializer serializer() {
        return CrossSwapChangePubKeySerializer.INSTANCE;
    }
}
