/*
 * Returns the shared ProxyConfigTypeSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ProxyConfigSerializer {
   public final KSerializer serializer() {
      return ProxyConfigTypeSerializer.INSTANCE;
   }
}
