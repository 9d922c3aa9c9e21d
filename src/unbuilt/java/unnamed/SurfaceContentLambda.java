/*
 * Compose function object that ignores its second argument, casts the first to a Composer and
 * calls Payload.render with the captured modifier, elevation and color plus change flags from
 * updateChangedFlags, then returns Unit for the Function2 contract.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SurfaceContentLambda implements Function2 {
   public final Modifier state;
   public final float elevation;
   public final long color;

   public SurfaceContentLambda(Modifier state, float elevation, long color, int changed) {
      this.state = state;
      this.elevation = elevation;
      this.color = color;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(49);
      Payload.render(this.state, this.elevation, this.color, (Composer)p1, flags);
      return Unit.INSTANCE;
   }
}
