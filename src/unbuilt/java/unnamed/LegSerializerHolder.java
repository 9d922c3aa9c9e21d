/*
 * Hands out the shared LegSerializer.INSTANCE as a KSerializer on each call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class LegSerializerHolder {

    public final KSerializer serializer() {
        return LegSerializer.INSTANCE;
    }
}
