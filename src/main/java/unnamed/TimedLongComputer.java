/*
 * Computes a long from integer bounds, a window, a layout direction and a start time.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface TimedLongComputer {
   long computeValue(IntRect bounds, long window, LayoutDirection disposition, long panStartTime);
}
