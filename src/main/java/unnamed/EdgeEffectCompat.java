/*
 * Static helpers that try one EdgeEffect call and, if it throws anything, fall back to an older
 * call or a fixed value, so the first call's failure never reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat
{
    public static EdgeEffect createEdgeEffect(final Context context, final AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        }
        catch (final Throwable t) {
            // Reached on any Throwable, such as a missing constructor, and the attributes are
            // dropped.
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
    
    public static float onPullEdge(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        catch (final Throwable t) {
            // The fallback still applies the pull but returns 0, so nothing is reported as
            // consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
