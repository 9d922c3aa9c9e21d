/*
 * Captures every argument of one IconWidgets.paddedBox call in final fields, so that invoke, given
 * a Composer, can repeat that call with the same values and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.paddedBox: calls it again with the arguments it ended with. */
public final class LabeledRowBlock implements Function2 {
   public final Painter painter;
   public final Modifier modifier;
   public final float iconSize;
   public final float innerSize;
   public final long backgroundColor;
   public final long tint;
   public final int changed;
   public final int defaults;

   public LabeledRowBlock(Painter painter, Modifier modifier, float iconSize, float innerSize, long backgroundColor, long tint, int changed, int defaults) {
      this.painter = painter;
      this.modifier = modifier;
      this.iconSize = iconSize;
      this.innerSize = innerSize;
      this.backgroundColor = backgroundColor;
      this.tint = tint;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The stored flags get their lowest bit set before AppUtils.reverseBitPairs runs, so 6
      // becomes 7 and 7 stays 7. The second invoke argument is never read.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      // defaults is passed on unchanged, unlike changed.
      IconWidgets.paddedBox(this.painter, this.modifier, this.iconSize, this.innerSize, this.backgroundColor, this.tint, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
