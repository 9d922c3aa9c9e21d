/*
 * Abstract Compose layout modifier node whose subclasses supply alignedOffset and isTrimmed.
 * measure computes a value from alignedOffset and clamps it to the incoming constraints when
 * isTrimmed is true. It then lifts the measurable with that value and lays out at the resulting
 * placeable's size. The four intrinsic queries pass the size straight to a method on the
 * measurable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public abstract class ArithmeticOffsetNode extends Modifier.Node implements LayoutModifier {
   /**
    * Byte selector read by the intrinsic switches; every branch there makes the same call, so the
    * selector does not change intrinsic results.
    */
   public final byte id;

   public ArithmeticOffsetNode(byte id) {
      super();
      this.id = id;
   }

   public abstract boolean isTrimmed();

   public abstract long alignedOffset(IntrinsicMeasurable measurable, long constraints);

   @Override
   public int maxIntrinsicHeight(IntrinsicDensity density, IntrinsicMeasurable measurable, int size) {
      switch(this.id) {
      case 0:
         return measurable.inverse(size);
      default:
         return measurable.inverse(size);
      }
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicDensity density, IntrinsicMeasurable measurable, int size) {
      switch(this.id) {
      case 0:
         return measurable.weight(size);
      default:
         return measurable.weight(size);
      }
   }

   @Override
   public int minIntrinsicHeight(IntrinsicDensity density, IntrinsicMeasurable measurable, int size) {
      switch(this.id) {
      case 0:
         return measurable.square(size);
      default:
         return measurable.square(size);
      }
   }

   @Override
   public int minIntrinsicWidth(IntrinsicDensity density, IntrinsicMeasurable measurable, int size) {
      switch(this.id) {
      case 0:
         return measurable.negate(size);
      default:
         return measurable.negate(size);
      }
   }

   @Override
   public MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
      long offset = this.alignedOffset(measurable, constraints);
      if (this.isTrimmed()) {
         // Clamping keeps the value within constraints; when isTrimmed is false, the value from
         // alignedOffset is passed on as is.
         offset = ConstraintsFactory.constrain(constraints, offset);
      }

      Placeable placeable = measurable.lift(offset);
      // The reported layout size is exactly the placeable's width and height, and placement is
      // left to the wrapper built with selector 6.
      return MeasureScope.layout(scope, placeable.width, placeable.height, new PlaceableSizeWrapper(placeable, (byte)6));
   }
}
