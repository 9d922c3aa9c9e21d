/*
 * Supplies OfframpQuotesSerializer.INSTANCE as the KSerializer on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider35 {
    public final KSerializer serializer() {
      return OfframpQuotesSerializer.INSTANCE;
    }
}
