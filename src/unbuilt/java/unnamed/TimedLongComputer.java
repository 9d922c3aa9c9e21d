package unnamed;

/**
 * Implementations turn the bounds, a window and a pan start time into one long.
 */
public interface TimedLongComputer {
   long computeValue(BoundsRect bounds, long window, ThemeMode3 disposition, long panStartTime);
}
