/*
 * Stores one call to ChartComposablesKt.OptionalSurface and repeats it with the stored arguments
 * when invoked with a Composer. The invocation's second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RenderLambda implements Function2 {
   public final Modifier scope;
   public final boolean enabled;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final byte changed;
   public final byte defaultBits;

   public RenderLambda(Modifier scope, boolean enabled, Function0 firstAction, Function0 secondAction, int changed, int defaultBits) {
      this.scope = scope;
      this.enabled = enabled;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      // Both masks are narrowed to bytes, so only their low 8 bits survive: 0x102 is stored as 2.
      this.changed = (byte)changed;
      this.defaultBits = (byte)defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;

      // The byte is sign-extended back to int, then bit 0 is forced on before the value goes
      // through AppUtils.reverseBitPairs. defaultBits is passed as stored.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);

      ChartComposablesKt.OptionalSurface(this.scope, this.enabled, this.firstAction, this.secondAction, composer, changed, this.defaultBits);
      return Unit.INSTANCE;
   }
}
