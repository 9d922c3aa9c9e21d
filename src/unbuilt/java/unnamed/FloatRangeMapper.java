/*
 * Function over a StaggerState whose mode chooses its job: mode 0 configures a GraphicsLayerState,
 * setting both scales from targetAlpha's current value, while other modes map a list index to the
 * current value of that index's fade animation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatRangeMapper implements Function1 {
   public final byte mode;
   public final StaggerState state;

   public FloatRangeMapper(StaggerState state, byte mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      StaggerState state = this.state;
      switch (mode) {
      case 0: {
         GraphicsLayerState layer = (GraphicsLayerState) value;
         layer.setScaleX(((Number) state.targetAlpha.getCurrentValue()).floatValue());
         layer.setScaleY(((Number) state.targetAlpha.getCurrentValue()).floatValue());
         return Unit.INSTANCE;
      }
      default: {
         // The index must be within fadeStates, and the result is returned boxed as a Float.
         int index = (Integer) value;
         return ((Number) ((AnimatedValueController) state.fadeStates.get(index)).getCurrentValue()).floatValue();
      }
      }
   }
}
