/*
 * Hands out the shared EthereumBlockSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider26 {
    /**
     * Returns the generated serializer.
     */
    public final KSerializer serializer() {
        return EthereumBlockSerializer.INSTANCE;
    }
}
