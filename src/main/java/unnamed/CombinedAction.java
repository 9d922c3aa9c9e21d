/*
 * A no-argument action that runs two stored actions according to a byte mode. Modes 0 and 1 run
 * both in order, and mode 3 runs first when non-null and then always second. Mode 2 and every
 * unlisted mode run exactly one of them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CombinedAction implements Function0 {
   public final Function0 first;
   public final Function0 second;
   public final byte mode;

   public CombinedAction(Function0 first, Function0 second, byte mode) {
      super();
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Function0 second = this.second;
      Function0 first = this.first;
      // Modes 0 and 1 call both actions with no null check, so both must be non-null for those
      // modes.
      switch (mode) {
         case 0:
            {
               first.invoke();
               second.invoke();
               return Unit.INSTANCE;
            }
         case 1:
            {
               first.invoke();
               second.invoke();
               return Unit.INSTANCE;
            }
         case 2:
            // Runs the first action when present, otherwise the second.
            if (first != null) {
               first.invoke();
            } else {
               second.invoke();
            }
            return Unit.INSTANCE;
         case 3:
            {
               // Unlike mode 2, the second action runs even when the first one ran.
               if (first != null) {
                  first.invoke();
               }
               second.invoke();
               return Unit.INSTANCE;
            }
         default:
            if (first != null) {
               first.invoke();
            } else {
               second.invoke();
            }
            return Unit.INSTANCE;
      }
   }
}
