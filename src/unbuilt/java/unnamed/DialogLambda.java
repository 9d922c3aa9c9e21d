/*
 * Function2 that re-renders ComposeUtils2.TextToggle with its saved text, checked state and click
 * handler each time it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DialogLambda implements Function2 {
   public final String text;
   public final boolean checked;
   public final Function0 onClick;
   public final short changed;

   public DialogLambda(String text, boolean checked, Function0 onClick, int changed) {
      this.text = text;
      this.checked = checked;
      this.onClick = onClick;
      // Narrowed to short, so only the low 16 bits of changed are kept.
      this.changed = (short) changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) flagsArg).getClass();
      // The incoming flags are ignored beyond a null check; the saved changed value, with its
      // lowest bit set, goes through AppUtils.reverseBitPairs.
      int flags = AppUtils.reverseBitPairs(this.changed | 1);
      ComposeUtils2.TextToggle(this.text, this.checked, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
