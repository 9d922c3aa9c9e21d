/*
 * Stores the eleven arguments of one IconWidgets.dialogContent call, from model through defaults.
 * invoke replays them with the Composer it receives and rewrites only the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.dialogContent: calls it again with the arguments it ended with. */
public final class DialogContentUpdate implements Function2 {
   /**
    * Held as Object, so any model value is forwarded as is, with no cast or check here.
    */
   public final Object model;
   public final Modifier modifier;
   public final float padding;
   public final Shape shape;
   public final Painter placeholder;
   public final Painter error;
   public final Function1 onState;
   public final LongCombiner scale;
   public final Function1 transform;
   /**
    * Saved once; invoke derives new flags from it each time and never writes it back.
    */
   public final int changed;
   public final int defaults;

   public DialogContentUpdate(Object model, Modifier modifier, float padding, Shape shape, Painter placeholder, Painter error, Function1 onState, LongCombiner scale, Function1 transform, int changed, int defaults) {
      this.model = model;
      this.modifier = modifier;
      this.padding = padding;
      this.shape = shape;
      this.placeholder = placeholder;
      this.error = error;
      this.onState = onState;
      this.scale = scale;
      this.transform = transform;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on before AppUtils.reverseBitPairs runs, so a saved 4 becomes 5 first; the
      // second invoke argument is not read.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.dialogContent(this.model, this.modifier, this.padding, this.shape, this.placeholder, this.error, this.onState, this.scale, this.transform, composer, changed, this.defaults);
      return Unit.INSTANCE;
   }
}
