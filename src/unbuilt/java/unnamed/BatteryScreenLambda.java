/*
 * Adapts a BatteryScreen to a no-argument Function0. The byte given at construction picks which of
 * four static BatteryScreen helpers invoke calls with the stored screen, and any byte other than
 * 0, 1 or 2 selects o.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.BatteryScreen;

import kotlin.jvm.functions.Function0;

public final class BatteryScreenLambda implements Function0 {
   public final byte variant;
   public final BatteryScreen screen;

   public BatteryScreenLambda(BatteryScreen screen, byte variant) {
      this.variant = variant;
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return BatteryScreen.r(this.screen);
      case 1:
         return BatteryScreen.q(this.screen);
      case 2:
         return BatteryScreen.p(this.screen);
      default:
         return BatteryScreen.o(this.screen);
      }
   }
}
