/*
 * Stores the painter, modifier, padding, shape and both masks of one IconWidgets.spacedColumn
 * call, and invoke repeats that call with them. The Composer comes from invoke's first argument,
 * and its second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.spacedColumn: calls it again with the arguments it ended with. */
public final class SpacedColumnUpdate implements Function2 {
   public final Painter painter;
   public final Modifier modifier;
   public final float padding;
   public final Shape shape;
   public final int changed;
   /**
    * Passed to spacedColumn unchanged, unlike changed, which is altered before reuse.
    */
   public final int defaults;

   public SpacedColumnUpdate(Painter painter, Modifier modifier, float padding, Shape shape, int changed, int defaults) {
      this.painter = painter;
      this.modifier = modifier;
      this.padding = padding;
      this.shape = shape;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Sets the lowest bit of the saved mask before AppUtils.reverseBitPairs. The mask handed to
      // invoke plays no part in the call.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.spacedColumn(this.painter, this.modifier, this.padding, this.shape, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
