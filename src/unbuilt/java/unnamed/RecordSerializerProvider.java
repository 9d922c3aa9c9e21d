/*
 * Hands out the ShelvesConfigResponseSerializer2 singleton, the same serializer object on every
 * call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class RecordSerializerProvider {
    public final KSerializer serializer() {
        return ShelvesConfigResponseSerializer2.INSTANCE;
    }
}
