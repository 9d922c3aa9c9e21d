/*
 * A runnable that drives a fragment transition by mode. Mode 0 starts the postponed enter
 * transition, and any other mode calls the start-transition listener with false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionTask implements Runnable {
    public final byte mode;
    public final Fragment fragment;

    public FragmentTransitionTask(Fragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte b = mode;
        Fragment fragment = this.fragment;
        switch (b) {
            case 0:
                fragment.startPostponedEnterTransition();
                break;
            default:
                fragment.callStartTransitionListener(false);
                break;
        }
    }
}
