/*
 * Supplies the shared FiatCategorySerializer instance wherever a KSerializer is requested.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class FiatSerializerHolder {
   public final KSerializer serializer() {
      return FiatCategorySerializer.INSTANCE;
   }
}
