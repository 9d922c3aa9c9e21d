/*
 * Animation that drives a SwipeRefreshLayout in one of five ways chosen by kind, with n the
 * interpolated progress from 0 to 1. Kinds 0 and 1 set the animation progress up or down, 2 moves
 * the spinner from mFrom toward its end offset while setting the progress drawable's p to 1 minus
 * n, 3 only moves back to start, and any other kind scales down from mStartingScale while moving
 * to start.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final byte kind;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(final SwipeRefreshLayout swipeRefreshLayout,
                                 final byte kind) {
        super();
        this.kind = kind;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(final float n, final Transformation transformation) {
        final byte kind = this.kind;
        final SwipeRefreshLayout layout = this.layout;
        switch (kind) {
            default: {
                final float d3 = layout.mStartingScale;
                // -d3 * n + d3 equals d3 * (1 - n); e.g. a starting scale of 0.8 at n 0.25 gives
                // 0.6.
                layout.setAnimationProgress(-d3 * n + d3);
                layout.moveToStart(n);
                return;
            }
            case 3: {
                layout.moveToStart(n);
                return;
            }
            case 2: {
                int n2;
                if (layout.mUsingCustomStart) {
                    n2 = layout.mSpinnerOffsetEnd;
                } else {
                    // Without a custom start, the end offset is reduced by the absolute original
                    // top offset.
                    n2 = layout.mSpinnerOffsetEnd - Math.abs(layout.mOriginalOffsetTop);
                }
                final int c3 = layout.mFrom;
                // Interpolates linearly from mFrom to the target and subtracts the circle's
                // current top, because setTargetOffsetTopAndBottom takes a delta; e.g. going from
                // 0 to 100 at n 0.5 asks for 50 minus the top.
                layout.setTargetOffsetTopAndBottom(c3 + (int) ((n2 - c3) * n) - layout.mCircleView.getTop());
                final rd3 h3 = layout.mProgress;
                final float n3 = 1.0f - n;
                final qd3 c4 = h3.c;
                // p is written only when it differs, but invalidateSelf still runs on every frame.
                if (n3 != c4.p) {
                    c4.p = n3;
                }
                h3.invalidateSelf();
                return;
            }
            case 1: {
                layout.setAnimationProgress(1.0f - n);
                return;
            }
            case 0: {
                layout.setAnimationProgress(n);
                return;
            }
        }
    }
}
