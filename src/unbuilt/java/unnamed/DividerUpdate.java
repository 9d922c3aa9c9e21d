/*
 * Replays one IconWidgets.divider call from its saved modifier, thickness, shape, background color
 * and flags, using the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.divider: calls it again with the arguments it ended with. */
public final class DividerUpdate implements Function2 {
   public final Modifier modifier;
   public final float thickness;
   public final Shape shape;
   /**
    * Kept as a long and passed to divider unchanged.
    */
   public final long backgroundColor;
   public final int changed;
   public final int defaults;

   public DividerUpdate(Modifier modifier, float thickness, Shape shape, long backgroundColor, int changed, int defaults) {
      this.modifier = modifier;
      this.thickness = thickness;
      this.shape = shape;
      this.backgroundColor = backgroundColor;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set before reverseBitPairs, so a saved 2 becomes 3; defaults passes through
      // untouched and the second invoke argument is ignored.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.divider(this.modifier, this.thickness, this.shape, this.backgroundColor, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
