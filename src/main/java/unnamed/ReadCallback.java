/*
 * Callback given integer bounds, a long, a mode and layout direction; returns an int.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;

import androidx.compose.ui.unit.LayoutDirection;

public interface ReadCallback {
    int onSuccess(IntRect boundsRect, long value, int mode, LayoutDirection layoutContext);
}
