/*
 * Returns the shared EpisodeSerializers instance as the serializer for episodes.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class EpisodeSerializerAccessor {
    public final KSerializer serializer() {
        return EpisodeSerializers.INSTANCE;
    }
}
