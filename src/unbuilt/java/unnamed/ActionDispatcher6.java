/*
 * No-argument callback that sends one of four button actions to a view model, chosen by a byte
 * fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher6 implements Function0 {
   public final byte type;
   public final PerpsDepositViewModel sink;

   public ActionDispatcher6(PerpsDepositViewModel viewModel, byte type) {
      this.type = type;
      this.sink = viewModel;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      ActionDispatcher5 sink = this.sink;
      // Types 0, 1 and 2 map to the primary, secondary and tertiary actions; any other value, such
      // as 7, sends the fallback action.
      switch(type) {
      case 0:
         sink.sendAction(PrimaryButtonAction.INSTANCE);
         break;
      case 1:
         sink.sendAction(SecondaryButtonAction.INSTANCE);
         break;
      case 2:
         sink.sendAction(TertiaryButtonAction.INSTANCE);
         break;
      default:
         sink.sendAction(FallbackButtonAction.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
