/*
 * Companion accessor that returns the shared DescriptorSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class DescriptorCompanion {
   public final KSerializer serializer() {
      return DescriptorSerializer.INSTANCE;
   }
}
