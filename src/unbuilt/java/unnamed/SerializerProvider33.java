/*
 * Returns the shared ItemSerializer instance on every serializer call and holds no state of its
 * own.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider33 {

    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }

}
