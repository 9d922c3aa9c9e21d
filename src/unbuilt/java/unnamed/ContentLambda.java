/*
 * Compose function object that ignores the changed argument it is invoked with and renders content
 * through ContentRenderer.render, passing the enabled flag, the visibility as 0 or 1, and a
 * changed value derived from the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
   public final boolean enabled;
   public final Function0 content;
   public final byte flags;
   public final boolean isVisible;

   public ContentLambda(boolean enabled, Function0 content, int flags, int visible) {
      this.enabled = enabled;
      this.content = content;
      // Only the low 8 bits of flags survive the byte cast.
      this.flags = (byte) flags;
      boolean isVisible;
      if (visible != 0) {
         isVisible = true;
      } else {
         isVisible = false;
      }

      this.isVisible = isVisible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on before reverseBitPairs, whatever flags holds.
      int changed = AppUtils.reverseBitPairs(this.flags | 1);
      int visibleInt;
      if (this.isVisible) {
         visibleInt = 1;
      } else {
         visibleInt = 0;
      }

      ContentRenderer.render(changed, visibleInt, composer, this.content, this.enabled);
      return Unit.INSTANCE;
   }
}
