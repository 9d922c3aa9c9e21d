/*
 * A fragment exception subtype that only forwards its fragment and message to its parent.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentStringTask extends FragmentException {
    public FragmentStringTask(Fragment fragment, String message) {
        super(fragment, message);
    }
}
