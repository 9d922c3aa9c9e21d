/*
 * Returns the shared AssetCapabilityAggregatorsSerializer2 instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion18 {
   public final KSerializer serializer() {
      return AssetCapabilityAggregatorsSerializer2.INSTANCE;
   }
}
