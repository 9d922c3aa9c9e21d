/*
 * Reports a fragment's appear and hide transitions to the current analytics tracker. Each report
 * carries a fixed ReferenceKey and a state value that stateProvider returns at the moment of
 * reporting. The constructor attaches a lifecycle observer to the fragment, so a tracker starts
 * observing as soon as it is built.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import uikit.base.BaseFragment;

public final class ScreenVisibilityTracker {
    public final BaseFragment fragment;
    public final ReferenceKey state;
    public final Function0 stateProvider;

    public ScreenVisibilityTracker(BaseFragment fragment, ReferenceKey state, Function0 stateProvider) {
        this.fragment = fragment;
        this.state = state;
        this.stateProvider = stateProvider;
        fragment.getLifecycle().addObserver(new VisibilityLifecycleObserver(this));
    }

    public ScreenVisibilityTracker(BaseFragment baseFragment, ReferenceKey referenceKey) {
        // Uses a default state provider built from the same fragment with tag 4.
        this(baseFragment, referenceKey, new FragmentStateLambda(baseFragment, (byte) 4));
    }

    /**
     * A true argument reports the screen as hidden, while false reports WillShow at once and Shown
     * afterwards.
     */
    public final void onVisibilityChanged(boolean z) {
        if (z) {
            TrackerCompanion companion = ReferenceTracker.Companion;
            ReferenceTracker b = AnalyticsTrackers.current();
            b.trackHidden(this.state, this.stateProvider.invoke());
        } else {
            dispatchState(AppearState.WillShow);
            View view = this.fragment.getView();
            if (view != null) {
                // Posting defers Shown until the view's message queue runs the task, so WillShow
                // is reported before it.
                view.post(() -> dispatchState(AppearState.Shown));
            } else {
                dispatchState(AppearState.Shown);
            }
        }
    }

    public final void dispatchState(AppearState appearState) {
        TrackerCompanion companion = ReferenceTracker.Companion;
        ReferenceTracker b = AnalyticsTrackers.current();
        b.trackAppearState(appearState, this.state, this.stateProvider.invoke());
    }
}
