/*
 * Computes one float measurement from a given RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
