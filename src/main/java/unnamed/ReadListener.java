/*
 * Declares one callback that maps an IntRect, long and int to an int.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;

public interface ReadListener {
    int read(IntRect boundsRect, long j, int i);
}
