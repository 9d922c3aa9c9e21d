/*
 * Runs one fragment lifecycle callback when the Runnable is run. The callback is chosen by the
 * action byte given at construction, so a lifecycle call can be posted for later.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    public final byte action;
    public final Fragment fragment;

    public FragmentLifecycleRunnable(Fragment fragment, byte b) {
        this.action = b;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.onPause();
                break;
            case 1:
                this.fragment.onDestroy();
                break;
            case 2:
                this.fragment.onDetach();
                break;
            case 3:
                this.fragment.onResume();
                break;
            case 4:
                this.fragment.onDestroyView();
                break;
            case 5:
                this.fragment.onStop();
                break;
            // Any code outside 0 to 5 falls through to onStart, so an unexpected byte still
            // triggers a callback instead of doing nothing.
            default:
                this.fragment.onStart();
                break;
        }
    }
}
