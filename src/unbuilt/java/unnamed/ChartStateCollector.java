/*
 * Renders the chart for a stored state flow as a Compose content lambda, passing the composer it
 * receives to ChartRender.render and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;

public final class ChartStateCollector implements Function2 {
   /**
    * Selects the branch in invoke. Any value outside 0 goes to the default branch.
    */
   public final byte kind;
   public final StateFlow stateFlow;

   /**
    * The flags argument is not stored.
    */
   public ChartStateCollector(StateFlow flow, int flags, byte kind) {
      this.kind = kind;
      this.stateFlow = flow;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      // The second argument is never read. The first must be a Composer, or the cast throws
      // ClassCastException.
      Composer composerArg = (Composer)composer;
      int flags;
      // Both kinds render the same flow with changed flags derived from 1.
      switch (kind) {
         case 0:
            flags = AppUtils.updateChangedFlags(1);
            ChartRender.render(this.stateFlow, composerArg, flags);
            return Unit.INSTANCE;
         default:
            flags = AppUtils.updateChangedFlags(1);
            ChartRender.render(this.stateFlow, composerArg, flags);
            return Unit.INSTANCE;
      }
   }
}
