/*
 * A composable lambda whose two variants behave the same. Each calls DataConverters.render with
 * the stored modifier, options and callbacks and with changed flags built from 3079. The incoming
 * flags are only null-checked, and the int flags passed to the constructor are not stored.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScaffoldContentLambda implements Function2 {
   public final byte variant;
   public final Modifier modifier;
   public final ChartOptions state;
   public final Function1 onClick;
   public final Function3 scope;
   public final Function1 onDismiss;

   public ScaffoldContentLambda(Modifier modifier, ChartOptions state, Function1 onClick, Function3 scope, Function1 onDismiss, int flags, byte variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.state = state;
      this.onClick = onClick;
      this.scope = scope;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.variant) {
      case 0: {
         Composer composer = (Composer) o;
         ((Integer) o1).getClass();
         // The changed flags come from the constant rather than from the caller's value.
         int changed = AppUtils.changedFlags(3079);
         DataConverters.render(this.modifier, this.state, this.onClick, this.scope, this.onDismiss, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) o;
         ((Integer) o1).getClass();
         int changed = AppUtils.changedFlags(3079);
         DataConverters.render(this.modifier, this.state, this.onClick, this.scope, this.onDismiss, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
