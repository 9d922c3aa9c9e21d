/*
 * Records the text, style, modifier, colour, line limit, link styles and changed mask of one
 * IconWidgets.styledText call, and invoke makes that call again. Unlike the other restart blocks,
 * this one has no defaults mask to pass along.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.styledText: calls it again with the arguments it ended with. */
public final class StyledTextUpdate implements Function2 {
   public final CharSequence value;
   public final TextStyle style;
   public final Modifier modifier;
   public final long color;
   public final int maxLines;
   /**
    * Passed back to styledText as is; this class never reads or changes it.
    */
   public final Map linkStyles;
   public final int changed;

   public StyledTextUpdate(CharSequence value, TextStyle style, Modifier modifier, long color, int maxLines, Map linkStyles, int changed) {
      this.value = value;
      this.style = style;
      this.modifier = modifier;
      this.color = color;
      this.maxLines = maxLines;
      this.linkStyles = linkStyles;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The mask passed to invoke is unused. Instead, the saved mask, with its lowest bit set,
      // goes through AppUtils.reverseBitPairs.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.styledText(this.value, this.style, this.modifier, this.color, this.maxLines, this.linkStyles, composer, changed);
      return Unit.INSTANCE;
   }
}
