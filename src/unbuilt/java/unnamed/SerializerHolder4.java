package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * serializer() returns one static KSerializer instance, the same object on every call.
 */
public final class SerializerHolder4 {
   public final KSerializer serializer() {
      return MoonPayTransactionDetailsSerializer.instance;
   }
}
