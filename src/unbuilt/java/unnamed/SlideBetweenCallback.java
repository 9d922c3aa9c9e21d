/*
 * Two-argument callback that animates a SlideBetweenView from a previous view to a next one. The
 * kind chooses the direction, and reverse is passed through unchanged.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;

import uikit.widget.SlideBetweenView;

public final class SlideBetweenCallback implements Function2 {
    public final boolean reverse;
    public final SlideBetweenView slider;
    public final byte kind;
    public SlideBetweenCallback(boolean z, SlideBetweenView slideBetweenView, byte b) {
        this.kind = b;
        this.reverse = z;
        this.slider = slideBetweenView;
    }

    @Override
    public final Object invoke(Object previous, Object next) {
        // Kind 0 animates forward; every other kind animates backward. Both arguments are cast to
        // View, so other types throw ClassCastException.
        switch (this.kind) {
            case 0:
                return SlideBetweenView.animateForward(this.reverse, this.slider, (View) previous, (View) next);
            default:
                return SlideBetweenView.animateBackward(this.reverse, this.slider, (View) previous, (View) next);
        }
    }
}
