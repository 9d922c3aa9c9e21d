/*
 * Gives access to the serializer singleton held in PositionDetailSerializer.INSTANCE.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class OpenPositionDetailCompanion {
   public final KSerializer serializer() {
      return PositionDetailSerializer.INSTANCE;
   }
}
