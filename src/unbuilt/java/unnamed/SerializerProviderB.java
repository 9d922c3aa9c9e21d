/*
 * Returns the shared CustomerSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

final class CustomerSerializerProvider {
    public final KSerializer serializer() {
        return CustomerSerializer.INSTANCE;
    }
}
