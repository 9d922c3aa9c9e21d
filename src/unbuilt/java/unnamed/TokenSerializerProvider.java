/*
 * The serializer method returns one fixed serializer singleton.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class TokenSerializerProvider {
    public final KSerializer serializer() {
        return GarvoRaEmulateRequestSerializer.INSTANCE;
    }
}
