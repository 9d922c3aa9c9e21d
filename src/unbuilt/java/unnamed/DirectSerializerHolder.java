/*
 * Supplies DirectModelSerializer's shared INSTANCE as the KSerializer for its type.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class DirectSerializerHolder {
    public final KSerializer serializer() {
        return DirectModelSerializer.INSTANCE;
    }
}
