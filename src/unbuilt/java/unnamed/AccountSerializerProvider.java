/*
 * The serializer method returns one fixed serializer singleton.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class AccountSerializerProvider {
    public final KSerializer serializer() {
        return MoonPayStartingSerializer.INSTANCE;
    }
}
