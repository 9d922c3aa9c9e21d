/*
 * Function that returns a copy of a TokenSettings with its coins replaced by the ones given at
 * construction; the mode picks which other field the copy also changes.
 */
package unnamed;

import com.peldevex.icu.Coins;

import kotlin.jvm.functions.Function1;

public final class CoinsSettingsUpdater implements Function1 {
   public final byte mode;
   public final Coins coins;

   public CoinsSettingsUpdater(Coins coins, byte mode) {
      this.mode = mode;
      this.coins = coins;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            // Mode 0 passes true for one boolean field alongside the new coins.
            return TokenSettings.copy((TokenSettings) value, null, null, false, false, this.coins, null, true, null, null, false, false, null, null, false, null, false, false, false, null, false, false, false, false, null, null, null, null, false, null, null, 1073741743);
         default:
            TokenSettings settings = (TokenSettings) value;
            // Other modes flip the current toggled value, so applying the update twice restores
            // it.
            boolean toggled = !settings.toggled;

            return TokenSettings.copy(settings, null, null, false, false, this.coins, null, false, null, null, false, false, null, null, toggled, null, false, false, false, null, false, false, false, false, null, null, null, null, false, null, null, 1073733615);
      }
   }
}
