/*
 * The constructor copies seven values into final fields, and invoke reads them back unchanged, so
 * each replay passes the same text, modifier, sizes, shape and color. Only the Composer and the
 * changed mask come from the invoke path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.hintText: calls it again with the arguments it ended with. */
public final class HintTextUpdate implements Function2 {
   public final String text;
   public final Modifier modifier;
   public final float size;
   public final long fontSize;
   public final Shape shape;
   public final long color;
   public final int changed;

   public HintTextUpdate(String text, Modifier modifier, float size, long fontSize, Shape shape, long color, int changed) {
      this.text = text;
      this.modifier = modifier;
      this.size = size;
      this.fontSize = fontSize;
      this.shape = shape;
      this.color = color;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set on the stored mask before AppUtils.reverseBitPairs runs, so a stored 6 enters
      // it as 7, the same as a stored 7.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.hintText(this.text, this.modifier, this.size, this.fontSize, this.shape, this.color, composer, changed);
      return Unit.INSTANCE;
   }
}
