/*
 * Function1 callback over SyncCallbacks whose byte selector picks the action. Selector 0 hands the
 * argument to the battery refill handler and returns its result; every other selector returns
 * Unit.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefillCallback implements Function1 {
   public final byte id;
   public final SyncCallbacks callbacks;

   public RefillCallback(SyncCallbacks callbacks, byte id) {
      this.id = id;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object scope) {
      switch(this.id) {
      case 0:
         // The argument must be an ActionScope here, or the cast throws ClassCastException.
         return BatteryRefillContentKt.handleAction(this.callbacks, (ActionScope)scope);
      // Selectors 1, 2, 6 and any unlisted value cast callbacks to Node2 and call clear(6, true),
      // so for them the object must be a Node2.
      case 1:
         ((Node2)this.callbacks).clear(6, true);
         break;
      case 2:
         ((Node2)this.callbacks).clear(6, true);
         break;
      case 3:
         // Selectors 3, 4 and 5 all go through SyncCallbacks.disconnect instead.
         SyncCallbacks.disconnect(this.callbacks);
         break;
      case 4:
         SyncCallbacks.disconnect(this.callbacks);
         break;
      case 5:
         SyncCallbacks.disconnect(this.callbacks);
         break;
      case 6:
         ((Node2)this.callbacks).clear(6, true);
         break;
      default:
         ((Node2)this.callbacks).clear(6, true);
      }

      return Unit.INSTANCE;
   }
}
