/*
 * Returns the serializer singleton held in SerializerHolder.INSTANCE.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccessor2 {
   public final KSerializer serializer() {
      return SerializerHolder.INSTANCE;
   }
}
