/*
 * Base class of fragment lifecycle hooks in which every method has an empty body, so a subclass
 * overrides only the events it needs and inherits no-ops for the rest. Each hook gets the
 * FragmentManager and the Fragment, and some also get the Context, the Bundle or the created View
 * that goes with the event.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentLifecycleCallbacks {
    /**
     * Deprecated, yet still a plain no-op like its neighbours, so existing overrides keep
     * compiling.
     */
    @Deprecated
    public void onFragmentActivityCreated(FragmentManager fm, Fragment fragment, Bundle bundle) {}

    public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {}

    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle bundle) {}

    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {}

    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {}

    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {}

    public void onFragmentPreAttached(FragmentManager fm, Fragment fragment, Context context) {}

    public void onFragmentPreCreated(FragmentManager fm, Fragment fragment, Bundle bundle) {}

    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {}

    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment fragment, Bundle bundle) {}

    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {}

    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {}

    /**
     * Only hook that receives both the new View and a Bundle.
     */
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle bundle) {}

    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {}
}
