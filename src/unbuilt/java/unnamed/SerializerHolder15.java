/*
 * Returns the shared RaffleStorySerializer instance from serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return RaffleStorySerializer.INSTANCE;
    }
}
