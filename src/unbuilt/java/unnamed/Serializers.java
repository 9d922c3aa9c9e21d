/*
 * Returns ModelSerializer.INSTANCE from every serializer() call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class Serializers {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
