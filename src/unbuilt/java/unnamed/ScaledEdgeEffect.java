/*
 * EdgeEffect that takes a density from fjl.a(context).c at construction and resets pullDistance to
 * zero before each absorb, pull or release is handed on to the platform.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float density;
    /**
     * Only ever set to 0 by the methods shown here.
     */
    public float pullDistance;

    public ScaledEdgeEffect(final Context context) {
        super(context);
        this.density = fjl.a(context).c * 1.0f;
    }

    @Override
    public final void onAbsorb(final int n) {
        this.pullDistance = 0.0f;
        super.onAbsorb(n);
    }

    @Override
    public final void onPull(final float distance, final float n) {
        this.pullDistance = 0.0f;
        super.onPull(distance, n);
    }

    @Override
    public final void onPull(final float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
