/*
 * Compose function object that passes a composer and change-flag integer to one of two static
 * InitScreen composables, with the screen and the choice fixed when the object is built.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.init.InitScreen;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class InitScreenLambda implements Function2 {
   public final byte mode;

   public final InitScreen screen;

   public InitScreenLambda(InitScreen screen, byte mode) {
      this.mode = mode;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Mode 0 selects composePrimary; every other byte value goes to composeSecondary.
      switch (this.mode) {
         case 0:
            return InitScreen.composePrimary(this.screen, (Composer)composer, (Integer)changed);
         default:
            return InitScreen.composeSecondary(this.screen, (Composer)composer, (Integer)changed);
      }
   }
}
