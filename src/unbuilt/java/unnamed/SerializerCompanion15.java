/*
 * Singleton whose serializer() returns whatever SerializerRegistry.defaultSerializer holds at call
 * time.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion15 {
    public static final SerializerCompanion15 INSTANCE = new SerializerCompanion15();

    public final KSerializer serializer() {
        return SerializerRegistry.defaultSerializer;
    }
}
