package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import com.peldevex.tonkeeper.R;

/**
 * Restores the view's alpha and layer type around a fade and a transition pause.
 */
public final class ViewAlphaListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final View view;
    public boolean layerChanged = false;

    public ViewAlphaListener(View view) {
        this.view = view;
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionStart(ViewTransition transition) {
    }

    // Keeps the current transition alpha in a view tag while paused.
    @Override // unnamed.TransitionCallback
    public final void onTransitionPause() {
        View view = this.view;
        // A hidden view stores alpha 0.
        view.setTag(R.id.animation_phase_tag, Float.valueOf(view.getVisibility() == View.VISIBLE ? ViewAlphaAccess.IMPL.getTransitionAlpha(view) : 0.0f));
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionEnd(ViewTransition transition) {
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionCancel(ViewTransition transition) {
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionResume() {
        // Clears the stored alpha once the transition resumes.
        this.view.setTag(R.id.animation_phase_tag, null);
    }

    @Override // unnamed.TransitionCallback
    public final void onTransitionRepeat(ViewTransition transition) {
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animation) {
        // A cancelled fade resets alpha to 1.
        ViewAlphaAccess.IMPL.setTransitionAlpha(this.view, 1.0f);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // Undoes only a layer this listener set.
        if (this.layerChanged) {
            View view = this.view;
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // After a forward run, alpha resets to 1. A reverse run leaves alpha as the animation set
        // it.
        if (!isReverse) {
            ViewAlphaAccessor accessor = ViewAlphaAccess.IMPL;
            accessor.setTransitionAlpha(this.view, 1.0f);
            accessor.getClass();
        }
    }

    // Uses a hardware layer during the animation when the view has overlapping content.
    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animation) {
        View view = this.view;
        // A layer that is already set is left alone.
        if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerChanged = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        // The one-argument end is treated as a forward run.
        onAnimationEnd(animation, false);
    }
}
