/*
 * Orders camera sizes by how far each one's pixel area lies from a fixed target area, nearest
 * first.
 */
package unnamed;
import androidx.camera.core.internal.utils.SizeUtil;

import android.util.Size;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator {
   public final int target;

   public SizeDistanceComparator(int target) {
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      Size firstSize = (Size)first;
      Size secondSize = (Size)second;
      int firstArea = SizeUtil.getArea(firstSize);
      int target = this.target;
      int firstDistance = Math.abs(firstArea - target);
      // Negative means the first size is nearer: with target 100 and areas 90 and 120 this gives
      // 10 - 20 = -10.
      return firstDistance - Math.abs(SizeUtil.getArea(secondSize) - target);
   }
}
