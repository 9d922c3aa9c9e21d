/*
 * Returns one shared serializer object as the KSerializer for its owning type.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class EffectSerializerCompanion {
   public final KSerializer serializer() {
      return GarvoRaEmulateEventSerializer.INSTANCE;
   }
}
