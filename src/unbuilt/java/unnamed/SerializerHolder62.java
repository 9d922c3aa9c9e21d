/*
 * serializer returns whatever GeneratedSerializer.INSTANCE holds, creating nothing itself.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder62 {
   public final KSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
