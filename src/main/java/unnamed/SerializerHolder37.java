/*
 * Returns the same shared OkSerializer instance on each call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder37 {
   public final KSerializer serializer() {
      return OkSerializer.instance;
   }
}
