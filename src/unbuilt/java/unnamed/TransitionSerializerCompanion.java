package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Returns a single shared serializer object as the KSerializer for its owning type.
 */
public final class TransitionSerializerCompanion {
   public final KSerializer serializer() {
      return ExchangeLayoutItemSerializer.INSTANCE;
   }
}
