/*
 * Exposes ElementSerializer.INSTANCE as the serializer, returning the same shared object on every
 * call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {

    public final KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
