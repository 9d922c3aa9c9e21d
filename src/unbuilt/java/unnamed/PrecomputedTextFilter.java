/*
 * Matches only text that is already an android.text.PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends TextFilterBase {

   public PrecomputedTextFilter(byte kind) {
      // The kind byte is handled by TextFilterBase.
      super(kind);
   }

   @Override
   public final boolean accepts(CharSequence text) {
      return text instanceof PrecomputedText;
   }
}
