/*
 * Zero-argument callback that picks one of two paths: when primary is true it runs only
 * primaryAction; otherwise it passes value, boxed as a Boolean, to valueAction and then runs
 * finalAction. Either way it returns Unit, so callers get no result from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
   public final boolean primary;
   public final Function0 primaryAction;
   public final Function1 valueAction;
   public final boolean value;
   public final Function0 finalAction;

   @Override
   public final Object invoke() {
      if (this.primary) {
         this.primaryAction.invoke();
      } else {
         Boolean boxedValue = this.value;
         this.valueAction.invoke(boxedValue);
         this.finalAction.invoke();
      }

      return Unit.INSTANCE;
   }

   public ConditionalAction(boolean primary, Function0 primaryAction, Function1 valueAction, boolean value, Function0 finalAction) {
      this.primary = primary;
      this.primaryAction = primaryAction;
      this.valueAction = valueAction;
      this.value = value;
      this.finalAction = finalAction;
   }
}
