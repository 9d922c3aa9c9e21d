/*
 * Companion accessor that returns the shared Companion6Serializer instance as its KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class Companion6 {

   public final KSerializer serializer() {
      return Companion6Serializer.INSTANCE;
   }
}
