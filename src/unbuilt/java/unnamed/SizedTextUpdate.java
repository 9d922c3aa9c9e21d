/*
 * Holds the arguments of one IconWidgets.sizedText call so that the call can be run again with
 * them. Each invoke casts its first argument to the Composer and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.sizedText: calls it again with the arguments it ended with. */
public final class SizedTextUpdate implements Function2 {
   public final CharSequence value;
   public final int maxLines;
   public final long lineSpacing;
   public final long color;
   /**
    * The changed mask saved from the earlier call; invoke sets its lowest bit before reusing it.
    */
   public final int changed;
   public final int defaults;

   public SizedTextUpdate(CharSequence value, int maxLines, long lineSpacing, long color, int changed, int defaults) {
      this.value = value;
      this.maxLines = maxLines;
      this.lineSpacing = lineSpacing;
      this.color = color;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The saved mask gets its lowest bit set and is then passed through
      // AppUtils.reverseBitPairs. The changed mask passed to invoke is ignored.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.sizedText(this.value, this.maxLines, this.lineSpacing, this.color, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
