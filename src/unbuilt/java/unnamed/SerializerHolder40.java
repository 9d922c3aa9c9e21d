/*
 * Each serializer() call returns the shared EntrySerializer.INSTANCE object.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder40 {
   public final KSerializer serializer() {
      return EntrySerializer.INSTANCE;
   }
}
