/*
 * Publishes the resumed FragmentActivity, held by a weak reference, in a state flow, so readers
 * can see the current foreground screen without keeping it alive. Resume publishes a new
 * reference. Pause and destroy clear the flow only when it still points at that same activity, so
 * a late callback from an older activity cannot wipe out a newer one. The other callbacks only
 * null-check their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ForegroundActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts as null. It holds either null or a WeakReference to a FragmentActivity, and a
     * reference whose target was collected reads as null too.
     */
    public final MutableStateFlow currentActivity = StateFlowKt.MutableStateFlow(null);

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Calling getClass here only forces a NullPointerException when activity is null.
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        MutableStateFlow flow = this.currentActivity;
        WeakReference reference = (WeakReference) flow.getValue();
        FragmentActivity current;
        // A missing or collected reference gives null, which never equals the non-null activity,
        // so the flow is left as it is.
        if (reference != null) {
            current = (FragmentActivity) reference.get();
        } else {
            current = null;
        }

        // The comparison is by identity, so only the activity that was last published can clear
        // the slot.
        if (current == activity) {
            flow.setValue(null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        MutableStateFlow flow = this.currentActivity;
        WeakReference reference = (WeakReference) flow.getValue();
        FragmentActivity current;
        if (reference != null) {
            current = (FragmentActivity) reference.get();
        } else {
            current = null;
        }

        if (current == activity) {
            flow.setValue(null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        // Activities that are not FragmentActivity are ignored and leave any earlier reference in
        // place.
        if (activity instanceof FragmentActivity) {
            // The weak reference lets the activity be collected even if the flow outlives it.
            WeakReference reference = new WeakReference<>(activity);
            this.currentActivity.setValue(reference);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
