/*
 * Returns one shared serializer object as this companion's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ShapeSerializerCompanion {
   public final KSerializer serializer() {
      return MoonPayStartedSerializer.INSTANCE;
   }
}
