/*
 * Supplies the TronBroadcastTransactionResponseSerializer singleton as this holder's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class StakeSerializerHolder {
   public final KSerializer serializer() {
      return TronBroadcastTransactionResponseSerializer.INSTANCE;
   }
}
