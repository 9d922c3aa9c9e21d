/*
 * Returns the shared TokenAmountTypeSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class TokenAmountSerializer {
   public final KSerializer serializer() {
      return TokenAmountTypeSerializer.INSTANCE;
   }
}
