/*
 * Supplies the shared StageSerializer instance as the serializer for this type.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder60 {
   public final KSerializer serializer() {
      return StageSerializer.INSTANCE;
   }
}
