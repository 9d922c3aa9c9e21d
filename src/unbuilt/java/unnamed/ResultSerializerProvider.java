/*
 * Returns the shared ResultSerializer.INSTANCE from each call to serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ResultSerializerProvider {
    public final KSerializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
