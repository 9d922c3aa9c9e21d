/*
 * Mutable set of view drawing and animation settings. Every field is public and is read or written
 * directly. The constructor is the only place that sets defaults.
 */
package unnamed;

import android.graphics.RectF;

public final class ViewStyleConfig {
    public boolean animating;
    public long startTimeNanos;
    public long endTimeNanos;
    public byte animationState;
    public int activeIndex;
    /**
     * Four slots each, zero-filled until assigned.
     */
    public final float[] radii = new float[4];
    public final int[] colors = new int[4];
    public int shadowColor;
    public boolean shadowEnabled;
    public int textGravity;
    public int textAlign;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public float shadowSpread;
    public float shadowAlpha;
    public boolean visible;
    public boolean clipEnabled;
    public int maxLines;
    public int repeatCount;
    public long duration;

    /**
     * Defaults: animating, visible and clipping on, shadow off, activeIndex and maxLines at -1,
     * repeatCount 1 and duration 1000.
     */
    public ViewStyleConfig() {
        new RectF();
        this.animationState = 0;
        this.activeIndex = -1;
        this.shadowColor = 1291845631;
        this.shadowEnabled = false;
        this.textGravity = 0;
        this.textAlign = 0;
        this.shadowRadius = 1.0F;
        this.shadowDx = 1.0F;
        this.shadowDy = 0.0F;
        this.shadowSpread = 0.5F;
        this.shadowAlpha = 20.0F;
        this.visible = true;
        this.clipEnabled = true;
        this.animating = true;
        this.maxLines = -1;
        this.repeatCount = 1;
        this.duration = 1000L;
    }
}
