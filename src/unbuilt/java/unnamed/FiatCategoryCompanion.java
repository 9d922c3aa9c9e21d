/*
 * Returns the shared FiatCategorySerializer instance through serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class FiatCategoryCompanion {
   public final KSerializer serializer() {
      return FiatCategorySerializer.INSTANCE;
   }
}
