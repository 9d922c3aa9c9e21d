/*
 * Companion accessor that returns the shared ListItemSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ListCompanion {
   public final KSerializer serializer() {
      return ListItemSerializer.INSTANCE;
   }
}
