/*
 * Returns the shared WalletSettingsTypeSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class WalletSettingsSerializer {
   public final KSerializer serializer() {
      return WalletSettingsTypeSerializer.INSTANCE;
   }
}
