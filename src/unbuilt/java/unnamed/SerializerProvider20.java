/*
 * Supplies the shared SourceTickerSerializer instance whenever a serializer is asked for.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider20 {
    public final KSerializer serializer() {
        return SourceTickerSerializer.INSTANCE;
    }
}
