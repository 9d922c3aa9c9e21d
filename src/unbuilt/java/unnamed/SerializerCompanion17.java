/*
 * Hands out the shared Serializer17 instance as a kotlinx KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion17 {

    public final KSerializer serializer() {
        return Serializer17.INSTANCE;
    }
}
