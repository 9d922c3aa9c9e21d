/*
 * Exposes the KSerializer held in fm0.a through serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return fm0.a;
    }
}
