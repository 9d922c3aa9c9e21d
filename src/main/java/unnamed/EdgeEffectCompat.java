package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat
{
    public static EdgeEffect createEdgeEffect(final Context context, final AttributeSet set) {
        // Any Throwable, including errors from a missing constructor, selects the context-only
        // fallback.
        try {
            return new EdgeEffect(context, set);
        }
        catch (final Throwable t) {
            return new EdgeEffect(context);
        }
    }
    
    public static float getEdgeDistance(final EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        }
        catch (final Throwable t) {
            return 0.0f;
        }
    }
    
    /**
     * The fallback still applies the pull but reports 0 as the distance.
     */
    public static float onPullEdge(final EdgeEffect edgeEffect, final float n, final float n2) {
        try {
            return edgeEffect.onPullDistance(n, n2);
        }
        catch (final Throwable t) {
            edgeEffect.onPull(n, n2);
            return 0.0f;
        }
    }
}
