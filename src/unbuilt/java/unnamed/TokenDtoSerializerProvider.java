/*
 * Returns the single TokenDtoSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class TokenDtoSerializerProvider {
   public final KSerializer serializer() {
      return TokenDtoSerializer.INSTANCE;
   }
}
