/*
 * Appends a LayoutWeightElement with weight 1 to the given modifier, passing rotate through as the
 * element's fill flag; one shared instance serves all callers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class Shape implements ShapeSpec {
   public static final Shape INSTANCE = new Shape();

   public final Modifier withAlpha(Modifier modifier, boolean rotate) {
      return modifier.then(new LayoutWeightElement(1.0F, rotate));
   }
}
