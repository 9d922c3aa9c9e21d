/*
 * Keeps the arguments of one expandableSection call in final fields set by the constructor, and
 * each invoke passes them back unchanged together with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IconWidgets.expandableSection: calls it again with the arguments it ended with. */
public final class ExpandableSectionUpdate implements Function2 {
   public final Object model;
   public final Modifier modifier;
   public final Shape shape;
   public final String label;
   public final float labelOffset;
   public final LongCombiner scale;
   /**
    * Change flags of the original call; invoke builds the rerun's flags from this value rather
    * than from its own second argument.
    */
   public final int changed;

   public ExpandableSectionUpdate(Object model, Modifier modifier, Shape shape, String label, float labelOffset, LongCombiner scale, int changed) {
      this.model = model;
      this.modifier = modifier;
      this.shape = shape;
      this.label = label;
      this.labelOffset = labelOffset;
      this.scale = scale;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on before the flags go through AppUtils.reverseBitPairs, and changedArg is
      // never read.
      int changed = AppUtils.reverseBitPairs(this.changed | 1);
      IconWidgets.expandableSection(this.model, this.modifier, this.shape, this.label, this.labelOffset, this.scale, composer, changed);
      return Unit.INSTANCE;
   }
}
