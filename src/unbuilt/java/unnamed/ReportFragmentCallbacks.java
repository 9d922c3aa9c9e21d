/*
 * Each time an activity is created, null-checks it and hands it to androidx.lifecycle.a.b. The
 * other callbacks come from ActivityCallbacksAdapter.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

public final class ReportFragmentCallbacks extends ActivityCallbacksAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int fragmentMarker = ReportFragment.d;
        androidx.lifecycle.a.b(activity);
    }
}
