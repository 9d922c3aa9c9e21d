/*
 * Returns the shared HandleScaleOptionsSerializer instance through serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class HandleScaleOptionsCompanion {
   public final KSerializer serializer() {
      return HandleScaleOptionsSerializer.INSTANCE;
   }
}
