/*
 * Keeps the seven arguments of one IconWidgets.captionText call in final fields and replays that
 * call when invoked as a two-argument function; the only fresh input is the Composer passed as the
 * first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.captionText: calls it again with the arguments it ended with. */
public final class CaptionTextUpdate implements Function2 {
   public final CharSequence text;
   public final Modifier modifier;
   public final long textColor;
   public final int maxLines;
   public final Map map;
   public final int changed;
   public final int defaults;

   public CaptionTextUpdate(CharSequence text, Modifier modifier, long textColor, int maxLines, Map map, int changed, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.textColor = textColor;
      this.maxLines = maxLines;
      this.map = map;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set on the stored mask before AppUtils.reverseBitPairs transforms it; changedArg
      // is never read, so the stored mask alone decides this value, while defaults is passed on
      // unchanged.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.captionText(this.text, this.modifier, this.textColor, this.maxLines, this.map, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
