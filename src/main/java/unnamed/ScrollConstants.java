/*
 * Fling constants: the platform scroll friction, and an exponent log(0.78)/log(0.9) ≈ 2.358 with
 * offset ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE = Math.log(0.78d) / Math.log(0.9d);
    public static final double DECELERATION_OFFSET = ScrollConstants.DECELERATION_RATE - 1.0d;
}
