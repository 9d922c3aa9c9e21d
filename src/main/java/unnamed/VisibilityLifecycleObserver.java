package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Tells a ScreenVisibilityTracker when its shown fragment comes to the front (resumed) or leaves it (paused). */
public final class VisibilityLifecycleObserver implements DefaultLifecycleObserver {
    public final ScreenVisibilityTracker tracker;

    public VisibilityLifecycleObserver(ScreenVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (!tracker.fragment.isHidden()) {
            tracker.onVisibilityChanged(false);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (!tracker.fragment.isHidden()) {
            tracker.onVisibilityChanged(true);
        }
    }
}
