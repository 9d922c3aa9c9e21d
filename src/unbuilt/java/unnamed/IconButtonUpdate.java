/*
 * The constructor copies the painter, modifier, size, color, click callback and two int masks into
 * final fields. invoke casts its first argument to a Composer and replays IconWidgets.iconButton
 * with those stored values, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.iconButton: calls it again with the arguments it ended with. */
public final class IconButtonUpdate implements Function2 {
   public final Painter painter;
   public final Modifier modifier;
   public final float size;
   public final long color;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public IconButtonUpdate(Painter painter, Modifier modifier, float size, long color, Function0 onClick, int changed, int defaults) {
      this.painter = painter;
      this.modifier = modifier;
      this.size = size;
      this.color = color;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Only changed gets bit 0 set before AppUtils.reverseBitPairs; defaults is forwarded exactly
      // as stored, so a stored 4, for example, goes on unchanged.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.iconButton(this.painter, this.modifier, this.size, this.color, this.onClick, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
