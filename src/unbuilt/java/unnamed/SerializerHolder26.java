/*
 * Hands callers the shared SerializerImpl instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder26 {
   public final KSerializer serializer() {
      return SerializerImpl.INSTANCE;
   }
}
