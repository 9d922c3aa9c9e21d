/*
 * Transition listener that suppresses layout of the held ViewGroup while a transition runs and
 * lifts suppression when it pauses, is cancelled or ends, removing itself at the end. started is
 * set only by cancellation, so the end callback skips a second unsuppress after a cancel.
 */
package unnamed;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends AnimationBase {
    public final ViewGroup viewGroup;
    public boolean started = false;

    public VisibilityTransitionListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onTransitionEnd(FrameEvent frameEvent) {
        if (!this.started) {
            LayoutSuppression.suppressLayout(this.viewGroup, false);
        }
        // Detaching here keeps later transition events from reaching this listener.
        frameEvent.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        LayoutSuppression.suppressLayout(this.viewGroup, false);
    }

    @Override
    public final void onTransitionResume() {
        // Resuming turns suppression back on, mirroring onTransitionPause.
        LayoutSuppression.suppressLayout(this.viewGroup, true);
    }

    @Override
    public final void onTransitionCancel(FrameEvent frameEvent) {
        LayoutSuppression.suppressLayout(this.viewGroup, false);
        this.started = true;
    }
}
