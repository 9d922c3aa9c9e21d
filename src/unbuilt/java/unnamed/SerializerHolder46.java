/*
 * Returns ExtendedCryptoListSerializer2.INSTANCE as the serializer on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder46 {
   public final KSerializer serializer() {
      return ExtendedCryptoListSerializer2.INSTANCE;
   }
}
