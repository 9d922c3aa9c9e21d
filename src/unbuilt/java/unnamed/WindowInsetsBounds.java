/*
 * Pair of lower and upper inset bounds, built either directly or from a platform
 * WindowInsetsAnimation.Bounds through BoundsConverter.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsBounds {
    public final EdgeInsets lower;
    public final EdgeInsets upper;

    public WindowInsetsBounds(EdgeInsets lower, EdgeInsets upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final String toString() {
        return "Bounds{lower=" + this.lower + " upper=" + this.upper + "}";
    }

    /**
     * The platform bounds are converted, so callers work with EdgeInsets instead of the platform
     * type.
     */
    public WindowInsetsBounds(WindowInsetsAnimation.Bounds bounds) {
        this.lower = BoundsConverter.lowerBound(bounds);
        this.upper = BoundsConverter.upperBound(bounds);
    }
}
