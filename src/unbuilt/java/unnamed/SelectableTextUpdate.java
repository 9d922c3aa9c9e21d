/*
 * Holds the nine arguments of one IconWidgets.selectableText call in final fields. Each invoke
 * with a Composer calls selectableText again with those values, that Composer and reworked change
 * flags. The second invoke argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.selectableText: calls it again with the arguments it ended with. */
public final class SelectableTextUpdate implements Function2 {
   public final CharSequence value;
   public final Modifier modifier;
   public final TextAlign textAlign;
   public final int maxLines;
   public final long lineSpacing;
   public final long lineSpacing2;
   public final long fontSize;
   /**
    * changed and defaults are the flag words of the earlier call; both are stored as given, and
    * only changed is altered in invoke.
    */
   public final int changed;
   public final int defaults;

   public SelectableTextUpdate(CharSequence value, Modifier modifier, TextAlign textAlign, int maxLines, long lineSpacing, long lineSpacing2, long fontSize, int changed, int defaults) {
      this.value = value;
      this.modifier = modifier;
      this.textAlign = textAlign;
      this.maxLines = maxLines;
      this.lineSpacing = lineSpacing;
      this.lineSpacing2 = lineSpacing2;
      this.fontSize = fontSize;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0, which the forced check elsewhere reads, is set on the saved flags before they go
      // through AppUtils.reverseBitPairs; defaults is passed on unchanged.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.selectableText(this.value, this.modifier, this.textAlign, this.maxLines, this.lineSpacing, this.lineSpacing2, this.fontSize, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
