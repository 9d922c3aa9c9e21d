/*
 * Builds Compose rounded-corner shapes: one shared shape with percent corners, one with the same
 * size on all four corners, and one with separate sizes per corner.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class RoundedCornerShapes {
   public static final RoundedCornerShape DEFAULT_CORNERS;

   static {
      // The integer overload takes a percent, so 50 rounds each corner by half the shape's shorter
      // side.
      CornerSize corner = CornerSizeKt.CornerSize(50);
      DEFAULT_CORNERS = new RoundedCornerShape(corner, corner, corner, corner);
   }

   public static final RoundedCornerShape allCorners(float size) {
      CornerSize corner = CornerSizes.dp(size);
      return new RoundedCornerShape(corner, corner, corner, corner);
   }

   // Bits 1, 2, 4 and 8 of the mask reset the matching corner to zero.
   public static RoundedCornerShape createCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
      float first = topStart;
      if ((mask & 1) != 0) {
         first = 0.0F;
      }

      float second = topEnd;
      if ((mask & 2) != 0) {
         second = 0.0F;
      }

      float third = bottomEnd;
      if ((mask & 4) != 0) {
         third = 0.0F;
      }

      float fourth = bottomStart;
      if ((mask & 8) != 0) {
         fourth = 0.0F;
      }

      // Example: createCorners(8, 8, 8, 8, 12) sets bits 4 and 8, so 8, 8, 0, 0 go to
      // CornerSizes.dp and the bottom corners are square.
      return new RoundedCornerShape(CornerSizes.dp(first), CornerSizes.dp(second), CornerSizes.dp(third), CornerSizes.dp(fourth));
   }
}
