package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/** Composed modifier factory of IconWidgets' images: the given size (dp), clipped to the shape. */
public final class PaddedSize implements Function3 {
   public final float width;
   public final float height;
   public final Shape shape;

   public PaddedSize(float width, float height, Shape shape) {
      this.width = width;
      this.height = height;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object modifier, Object composer, Object changed) {
      return ClipKt.clip(SizeModifiers.size((Modifier) modifier, this.width, this.height), this.shape);
   }
}
