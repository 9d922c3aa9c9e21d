/*
 * Fragment lifecycle callback that starts the camera of one QRCameraScreen once that same screen's
 * view has been created.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peldevex.tonkeeper.ui.base.QRCameraScreen;

public final class QrCameraFragmentListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final QRCameraScreen screen;

    public QrCameraFragmentListener(QRCameraScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState) {
        // These calls throw NullPointerException at once if the manager, fragment or view is null;
        // savedInstanceState may be null.
        fm.getClass();
        fragment.getClass();
        view.getClass();
        super.onFragmentViewCreated(fm, fragment, view, savedInstanceState);
        if (fragment.equals(this.screen)) {
            this.screen.checkAndStartCamera();
        }
    }
}
