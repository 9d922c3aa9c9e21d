/*
 * Layer whose bounds query always reports an empty rectangle: it runs the parent's d first, then
 * zeroes the bounds, discarding whatever the parent computed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class EmptyBoundsDrawable extends vf1 {
    public EmptyBoundsDrawable(DispatchReceiver parent, gl9 layerState) {
        super(parent, layerState);
    }

    @Override
    public final void d(RectF bounds, Matrix transform, boolean transformBounds) {
        super.d(bounds, transform, transformBounds);
        bounds.set(0, 0, 0, 0);
    }
}
