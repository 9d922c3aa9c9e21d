/*
 * Returns a single shared serializer object as this companion's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class BoundsSerializerCompanion {
   public final KSerializer serializer() {
      return GetCandlesBatchResponseSerializer.INSTANCE;
   }
}
