/*
 * Supplies the shared SessionSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SessionSerializerHolder {

    public final KSerializer serializer() {
        return SessionSerializer.INSTANCE;
    }
}
