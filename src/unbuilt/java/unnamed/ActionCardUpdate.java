/*
 * Stores the arguments of one IconWidgets.actionCard call and, when invoked with a Composer, calls
 * actionCard again with them. Only the changed mask is recomputed on each call, while defaults
 * passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.actionCard: calls it again with the arguments it ended with. */
public final class ActionCardUpdate implements Function2 {
   public final Painter painter;
   public final Function0 onClick;
   public final long color;
   public final Modifier modifier;
   public final float iconSize;
   public final long backgroundColor;
   public final String contentDescription;
   public final int changed;
   public final int defaults;

   public ActionCardUpdate(Painter painter, Function0 onClick, long color, Modifier modifier, float iconSize, long backgroundColor, String contentDescription, int changed, int defaults) {
      this.painter = painter;
      this.onClick = onClick;
      this.color = color;
      this.modifier = modifier;
      this.iconSize = iconSize;
      this.backgroundColor = backgroundColor;
      this.contentDescription = contentDescription;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // OR-ing 1 sets the low bit before the remap whatever the stored mask held, so a stored 0
      // goes in as 1.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.actionCard(this.painter, this.onClick, this.color, this.modifier, this.iconSize, this.backgroundColor, this.contentDescription, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
