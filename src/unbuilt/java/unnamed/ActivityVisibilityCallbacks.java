/*
 * Lifecycle callbacks that forward activity resume and pause events to a SyncService. They call
 * resume whenever any activity resumes and pause whenever one pauses; every other lifecycle event
 * is ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityVisibilityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SyncService listener;

    public ActivityVisibilityCallbacks(SyncService listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.listener.resume();
    }

    /**
     * No count of visible activities is kept, so moving from one activity to another gives a pause
     * followed by a resume.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        this.listener.pause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
