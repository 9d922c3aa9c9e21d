/*
 * Tracks slide and fade values for a view that enters or leaves from one edge. The values are
 * cached in a z4g state object, and each one is pushed to the attached View only when it changes.
 * The constructor fixes the edge and an optional background color; setSlide turns progress into a
 * translation along that edge, and setAlpha2 turns it into opacity. When no view is attached, only
 * the cached value is updated.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class EdgeSlideTransition {
    public final z4g animationState;
    public int backgroundColor;
    public final ColorDrawable background = new ColorDrawable();
    public InsetsValue enterInterpolator = InsetsValue.EMPTY;
    public InsetsValue exitInterpolator = InsetsValue.EMPTY;
    public ViewLayoutController listener = null;
    public boolean visible = true;
    public final byte side;

    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    /**
     * side must be one of the single-bit values 1, 2, 4 or 8. i is a background color, and 0
     * leaves no background set.
     */
    public EdgeSlideTransition(int side, int i) {
        z4g animationState = new z4g();
        // Width and height start at -1, and the cached transform starts with no translation and
        // full opacity.
        animationState.width = -1;
        animationState.height = -1;
        animationState.insets = InsetsValue.EMPTY;
        animationState.applied = false;
        animationState.background = null;
        animationState.translationX = 0.0f;
        animationState.translationY = 0.0f;
        animationState.alpha = 1.0f;

        this.animationState = animationState;
        // Any other side logs the error and then throws a NullPointerException, so no instance is
        // created.
        if (side != 1 && side != 2 && side != 4 && side != 8) {
            Logger3.logError(StringBuilderUtils.concatIntString(side, "Unexpected side: "));
            throw null;
        }
        this.side = (byte) side;
        this.backgroundColor = 0;
        // A nonzero color is stored, applied to the shared ColorDrawable, and set on the view if
        // one is already attached.
        if (i != 0) {
            this.backgroundColor = i;
            this.background.setColor(i);
            animationState.background = this.background;
            EventChannel view = animationState.view;
            if (view != null) {
                ((View) view.target).setBackground(this.background);
            }
        }
    }

    public final void setAlpha2(float f) {
        float f2 = 1.0f * f;
        z4g animationState = this.animationState;
        // The view call is skipped when the opacity has not changed.
        if (animationState.alpha != f2) {
            animationState.alpha = f2;
            EventChannel view = animationState.view;
            if (view != null) {
                ((View) view.target).setAlpha(f2);
            }
        }
    }

    /**
     * Progress 1 puts the view at rest with zero translation, and progress 0 moves it a full width
     * or height off its edge. Side 1 moves it toward negative X, 2 toward negative Y, 4 toward
     * positive X and 8 toward positive Y.
     */
    public final void setSlide(float f) {
        float f2 = 1.0f * f;
        z4g animationState = this.animationState;
        switch (this.side) {
            case 1:
                // For example, width 400 and progress 0.25 give -(0.75)*400 = -300.
                float f3 = -(1.0f - f2) * animationState.width;
                if (animationState.translationX != f3) {
                    animationState.translationX = f3;
                    EventChannel view = animationState.view;
                    if (view != null) {
                        ((View) view.target).setTranslationX(f3);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                float f4 = -(1.0f - f2) * animationState.height;
                if (animationState.translationY != f4) {
                    animationState.translationY = f4;
                    EventChannel view2 = animationState.view;
                    if (view2 != null) {
                        ((View) view2.target).setTranslationY(f4);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // This is the same distance as side 1 but positive: width 400 at progress 0.25
                // gives 300.
                float f5 = (1.0f - f2) * animationState.width;
                if (animationState.translationX != f5) {
                    animationState.translationX = f5;
                    EventChannel view3 = animationState.view;
                    if (view3 != null) {
                        ((View) view3.target).setTranslationX(f5);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                float f6 = (1.0f - f2) * animationState.height;
                if (animationState.translationY != f6) {
                    animationState.translationY = f6;
                    EventChannel view4 = animationState.view;
                    if (view4 != null) {
                        ((View) view4.target).setTranslationY(f6);
                        return;
                    }
                    return;
                }
                return;
            // Not reached for a constructed instance, since the constructor rejects any other
            // side.
            default:
                return;
        }
    }
}
