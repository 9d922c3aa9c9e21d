/*
 * Single-method contract turning a maximum width and a Density into a float.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public abstract interface SizeProvider2 {
    public abstract float measure(long maxWidth, Density density);
}
