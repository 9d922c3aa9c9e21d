package unnamed;

public abstract class RoundedCornerShapes {
   public static final ColorValue2 DEFAULT_CORNERS;

   static {
      RelativeCornerSize corner = new RelativeCornerSize(50.0F);
      DEFAULT_CORNERS = new ColorValue2(corner, corner, corner, corner);
   }

   /**
    * All four corners share one size object with the given value.
    */
   public static final ColorValue2 allCorners(float size) {
      RoundedCornerSize corner = new RoundedCornerSize(size);
      return new ColorValue2(corner, corner, corner, corner);
   }

   // Bits 1, 2, 4 and 8 of the mask reset the matching corner to zero.
   public static ColorValue2 createCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
      // Example: mask 5 zeroes topStart and bottomEnd and keeps topEnd and bottomStart.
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

      return new ColorValue2(new RoundedCornerSize(first), new RoundedCornerSize(second), new RoundedCornerSize(third), new RoundedCornerSize(fourth));
   }
}
