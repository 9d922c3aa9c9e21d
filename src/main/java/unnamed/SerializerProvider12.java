package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ValueSerializer.INSTANCE as a kotlinx.serialization KSerializer.
 */
public final class SerializerProvider12 {
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
