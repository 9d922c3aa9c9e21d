/*
 * Stores the arguments of one IconWidgets.defaultText call in final fields. invoke reads them back
 * unchanged, except for the changed flags, and passes them along with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.defaultText: calls it again with the arguments it ended with. */
public final class DefaultTextUpdate implements Function2 {
   public final CharSequence value;
   public final Modifier modifier;
   public final long color;
   public final int maxLines;
   public final Map linkStyles;
   /**
    * Saved once; invoke derives new flags from it on every run and never writes it back.
    */
   public final int changed;
   public final int defaults;

   public DefaultTextUpdate(CharSequence value, Modifier modifier, long color, int maxLines, Map linkStyles, int changed, int defaults) {
      this.value = value;
      this.modifier = modifier;
      this.color = color;
      this.maxLines = maxLines;
      this.linkStyles = linkStyles;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is set before reverseBitPairs runs, so a saved 0 enters it as 1; the second invoke
      // argument is not read.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.defaultText(this.value, this.modifier, this.color, this.maxLines, this.linkStyles, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
