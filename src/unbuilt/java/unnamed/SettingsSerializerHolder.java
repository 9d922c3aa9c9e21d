/*
 * Supplies the SettingsSerializer singleton as a KSerializer for callers.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
   public final KSerializer serializer() {
      return SettingsSerializer.INSTANCE;
   }
}
