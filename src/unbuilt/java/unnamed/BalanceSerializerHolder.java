/*
 * Hands out the shared BalanceSerializer.INSTANCE wherever a KSerializer is requested.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class BalanceSerializerHolder {
   public final KSerializer serializer() {
      return BalanceSerializer.INSTANCE;
   }
}
