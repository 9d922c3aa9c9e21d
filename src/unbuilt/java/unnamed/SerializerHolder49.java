/*
 * Returns the serializer held by CrossSwapListModel's lazily cached value.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder49 {
   public final KSerializer serializer() {
      return (KSerializer)CrossSwapListModel.cachedSerializer.getValue();
   }
}
