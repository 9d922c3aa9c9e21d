/*
 * Returns the shared ProviderTwo serializer instance on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess5 {

    public final KSerializer serializer() {
        return ProviderTwo.INSTANCE;
    }
}
