/*
 * Returns the DefaultSerializers singleton as the serializer, the same object on each call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder38 {
   public final KSerializer serializer() {
      return DefaultSerializers.INSTANCE;
   }
}
