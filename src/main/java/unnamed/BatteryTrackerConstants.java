/*
 * Defines an int zero constant; loading the class also builds a WorkManager log tag.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
  public static final int ZERO;

  static {
   ZERO = 0;
   androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
 }
}
