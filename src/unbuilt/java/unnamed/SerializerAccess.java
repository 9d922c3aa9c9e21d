/*
 * Singleton whose serializer method returns the shared SerializerImpl instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public static final SerializerAccess INSTANCE = new SerializerAccess();

    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
