/*
 * Turns a bytes-per-second int into decimal-unit text: 1500000 gives "1.5 MB/s", 2500 gives "2.5
 * KB/s", and 999 gives "999 B/s".
 */
package unnamed;

import java.util.Arrays;

final public class SpeedFormatter {
   public static String formatSpeed(int speed) {
      if (speed >= 1000000) {
         Object[] args = new Object[]{speed / 1000000.0};
         return String.format("%.1f MB/s", Arrays.copyOf(args, args.length));
      } else if (speed >= 1000) {
         Object[] args = new Object[]{speed / 1000.0};
         return String.format("%.1f KB/s", Arrays.copyOf(args, args.length));
      } else {
         return speed + " B/s";
      }
   }
}
