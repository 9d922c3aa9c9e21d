/*
 * Declares one operation that combines two long values, using a layout direction as context.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Computation {
   long apply(long first, long second, LayoutDirection context);
}
